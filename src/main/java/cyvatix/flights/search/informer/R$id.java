/*
 * Holds two fixed int resource identifiers, one for each emergency informer view.
 */
package cyvatix.flights.search.informer;

public final class R$id {
    public static final int emergencyMessageView  = 0x7f0b02e2;
    public static final int emergencyTitleView  = 0x7f0b02e3;
}
