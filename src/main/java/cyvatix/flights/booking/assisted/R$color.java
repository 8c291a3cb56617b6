/*
 * Holds int constants for named colors: the paid fare attribute badge, the positive and negative
 * price change badges (each with a background and a text color), the fare selector's additional
 * price, the flight header backgrounds and four palette entries. Names are in alphabetical order,
 * values rise with them and none repeats.
 */
package cyvatix.flights.booking.assisted;

public final class R$color {
    public static final int assisted_booking_fare_attribute_paid_badge_background = 2131099713;
    public static final int assisted_booking_fare_attribute_paid_badge_text = 2131099714;
    public static final int assisted_booking_fare_selector_additional_price = 2131099716;
    public static final int assisted_booking_negative_price_change_badge_background = 2131099720;
    public static final int assisted_booking_negative_price_change_badge_text = 2131099721;
    public static final int assisted_booking_positive_price_change_badge_background = 2131099723;
    public static final int assisted_booking_positive_price_change_badge_text = 2131099724;
    public static final int blue_50 = 2131099785;
    public static final int ink_400 = 2131100256;
    public static final int pink_50 = 2131100424;
    public static final int purple_50 = 2131100495;
    public static final int ticket_details_flight_header_background = 2131100705;
    public static final int ticket_details_flight_header_background_variant = 2131100706;
}
