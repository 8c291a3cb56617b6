/*
 * Holds font resource IDs, loaded as Typeface objects through ResourcesCompat.getFont.
 */
package ru.cyvatix.base;

public final class R$font {

        public static final int roboto_medium = 2131296260;
        public static final int roboto_regular = 2131296261;
    }
