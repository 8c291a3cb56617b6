/*
 * Menu resource IDs as compile-time constants; the two values differ by three.
 */
package ru.cyvatix.base;

public final class R$menu {
    public static final int browser_menu = 2131689472;
    public static final int fap_results_only_filters = 2131689475;
}
