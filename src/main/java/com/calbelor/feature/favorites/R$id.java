/*
 * Holds integer view identifiers that the favorites code and layouts refer to by field name. The
 * numeric values carry no meaning in the code shown here.
 */
package com.calbelor.feature.favorites;

public final class R$id {
    public static final int cities = 2131427795;
    public static final int cityImage = 2131427802;
    public static final int cityName = 2131427804;
    public static final int cityParentNames = 2131427808;
    public static final int hotels = 2131428274;
    public static final int placeholderGroup = 2131428739;
    public static final int placeholderIcon = 2131428740;
    public static final int progress = 2131428818;
    public static final int restartSearch = 2131428899;
    public static final int restartSearchText = 2131428901;
    public static final int sideContainer = 2131429105;
}
