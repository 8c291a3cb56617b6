/*
 * Holds array resource IDs, read through getStringArray or obtainTypedArray, whose result must be
 * recycled.
 */
package ru.cyvatix.base;

public final class R$array {

        public static final int airline_info_wrong_description = 2130903040;
        public static final int months_short_3 = 2130903045;
        public static final int price_suffixes = 2130903046;
        public static final int vertical_chart_colors = 2130903048;
    }
