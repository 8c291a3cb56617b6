/*
 * Holds int constants for the ticket details vehicle badge texts for boat, bus, helicopter, taxi
 * and train. Because they are static final, code that reads them gets the values inlined at
 * compile time.
 */
package cyvatix.flights.search.common.ui;

public final class R$string {
    public static final int ticket_details_vehicle_badge_boat = 0x7f140918;
    public static final int ticket_details_vehicle_badge_bus = 0x7f140919;
    public static final int ticket_details_vehicle_badge_helicopter = 0x7f14091a;
    public static final int ticket_details_vehicle_badge_taxi = 0x7f14091b;
    public static final int ticket_details_vehicle_badge_train = 0x7f14091c;
}
