/*
 * Holds two int constants for the overlay close enter and exit animations.
 */
package cyvatix.flights.booking.assisted;

public final class R$anim {
    public static final int overlay_close_enter = 2130772013;
    public static final int overlay_close_exit = 2130772014;
}
