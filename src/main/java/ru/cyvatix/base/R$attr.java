/*
 * Holds attribute resource IDs, resolved against the current theme or listed in a view's drawable
 * state to choose selector items.
 */
package ru.cyvatix.base;

public final class R$attr {

        public static final int cdv_state_disabled = 2130968763;
        public static final int colorIcons = 2130968896;
        public static final int colorIconsBrand = 2130968897;
        public static final int colorTextPrimary = 2130968953;
        public static final int stateError = 2130969820;
        /**
         * A state attribute only matches a selector item when the same ID is present in the view's
         * drawable state array. A state the view does not list counts as false, so an item
         * requiring it is skipped.
         */
        public static final int state_bad = 2130969822;
        public static final int state_current_month = 2130969825;
        public static final int state_good = 2130969827;
        public static final int state_in_range_border = 2130969828;
        public static final int state_neutral = 2130969831;
        public static final int state_range_first = 2130969832;
        public static final int state_range_last = 2130969833;
        public static final int state_range_middle = 2130969834;
        public static final int state_range_single = 2130969835;
        public static final int state_selectable = 2130969836;
        public static final int state_selectable_outdated = 2130969837;
        public static final int state_selected = 2130969838;
        public static final int state_selector_enabled = 2130969839;
        public static final int state_today = 2130969840;
    }
