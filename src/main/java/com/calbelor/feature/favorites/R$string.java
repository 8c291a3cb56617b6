/*
 * Holds one string resource identifier, looked up by its field name.
 */
package com.calbelor.feature.favorites;

public final class R$string {
    public static final int hl_btn_restart_search = 2132018300;
}
