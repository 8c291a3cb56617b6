/*
 * Groups six named int constants whose values run without a gap, each one greater than the one
 * declared before it.
 */
package com.calbelor.core;

public final class R$attr {
    public static final int cc_state_current_month = 2130968757;
    public static final int cc_state_in_range_border = 2130968758;
    public static final int cc_state_inactive = 2130968759;
    public static final int cc_state_range_middle = 2130968760;
    public static final int cc_state_range_single = 2130968761;
    public static final int cc_state_selectable = 2130968762;
}
