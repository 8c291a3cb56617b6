/*
 * Int ids for the overlay open and close animations, both enter and exit.
 */
package cyvatix.common.navigation;

public final class R$anim {
    public static final int overlay_close_enter = 2130772013;
    public static final int overlay_close_exit = 2130772014;
    public static final int overlay_open_enter = 2130772015;
    public static final int overlay_open_exit = 2130772016;
}
