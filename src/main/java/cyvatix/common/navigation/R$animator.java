/*
 * Int ids for the fragment open and close animators, both enter and exit.
 */
package cyvatix.common.navigation;

public final class R$animator {
    public static final int fragment_close_enter = 2130837510;
    public static final int fragment_close_exit = 2130837511;
    public static final int fragment_open_enter = 2130837514;
    public static final int fragment_open_exit = 2130837515;
}
