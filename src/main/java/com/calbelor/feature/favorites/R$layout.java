/*
 * Holds the layout identifiers for the favorites screens and their list items, used to inflate
 * each one by field name.
 */
package com.calbelor.feature.favorites;

public final class R$layout {
    public static final int hl_fragment_favorites = 2131624166;
    public static final int hl_fragment_favorites_city = 2131624167;
    public static final int hl_view_favorites_description_item = 2131624306;
    public static final int hl_view_favorites_item = 2131624307;
    public static final int hl_view_favorites_loading_item = 2131624308;
    public static final int hl_view_favorites_title_item = 2131624309;
}
