/*
 * Holds one integer resource identifier, looked up by its field name.
 */
package com.calbelor.feature.favorites;

public final class R$integer {
    public static final int hl_fav_city_span = 2131492877;
}
