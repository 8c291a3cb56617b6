/*
 * One final int value, assigned in a static block at class load.
 */
package cyvatix.common.devsettings;

public final class R$dimen {
    public static final int guides_standard_margin;

    static {
        guides_standard_margin = 2131165454;
    }
}
