/*
 * Holds one plural-string resource identifier, looked up by its field name.
 */
package com.calbelor.feature.favorites;

public final class R$plurals {
    public static final int hl_hotel_num = 2131886121;
}
