/*
 * Holds int constants for the vehicle badge colors, one per kind: boat, bus, helicopter, taxi and
 * train. Because they are static final, their values are inlined wherever they are read.
 */
package cyvatix.flights.search.common.ui;

public final class R$color {
    public static final int vehicle_badge_boat = 0x7f06045a;
    public static final int vehicle_badge_bus = 0x7f06045b;
    public static final int vehicle_badge_helicopter = 0x7f06045c;
    public static final int vehicle_badge_taxi = 0x7f06045e;
    public static final int vehicle_badge_train = 0x7f06045f;
}
