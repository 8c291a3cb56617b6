/*
 * Holds one string resource identifier as a compile-time int constant.
 */
package cyvatix.explore.filters;

public final class R$string {
    public static final int direction_offers_comfortable_layover_summary = 2132017837;
}
