/*
 * Holds two fixed int layout resource identifiers for the emergency informer.
 */
package cyvatix.flights.search.informer;

public final class R$layout {
    public static final int emergency_informer_details_bottom_sheet  = 0x7f0e005a;
    public static final int item_emergency_informer  = 0x7f0e01f6;
}
