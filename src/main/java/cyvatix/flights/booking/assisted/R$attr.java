/*
 * Holds a single int constant, colorAccent, as a compile-time value.
 */
package cyvatix.flights.booking.assisted;

public final class R$attr {
    public static final int colorAccent = 2130968853;
}
