/*
 * Holds int constants for the carrier placeholder images, one per vehicle kind including plane. As
 * compile-time constants, their values are copied into every class that reads them, so a changed
 * value reaches callers only when they are recompiled.
 */
package cyvatix.flights.search.common.ui;

public final class R$drawable {
    public static final int carrier_placeholder_boat = 0x7f08011d;
    public static final int carrier_placeholder_bus = 0x7f08011e;
    public static final int carrier_placeholder_helicopter = 0x7f08011f;
    public static final int carrier_placeholder_plane = 0x7f080120;
    public static final int carrier_placeholder_taxi = 0x7f080121;
    public static final int carrier_placeholder_train = 0x7f080122;
}
