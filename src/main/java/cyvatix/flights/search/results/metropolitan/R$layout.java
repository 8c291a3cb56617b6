/*
 * Holds one int constant naming the metropolitan switch-mode layout.
 */
package cyvatix.flights.search.results.metropolitan;

public final class R$layout {
    public static final int view_metropolitan_switch_mode = 2131624708;
}
