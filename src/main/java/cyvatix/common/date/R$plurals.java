/*
 * Two final int values, days and hours, set once at class load.
 */
package cyvatix.common.date;

public final class R$plurals {
    public static final int days;
    public static final int hours;

    static {
        days = 2131886088;
        hours = 2131886137;
    }
}
