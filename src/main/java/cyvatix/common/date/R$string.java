/*
 * Five final int values are assigned in the static block. Because they are not compile-time
 * constants, callers read them at runtime instead of inlining them.
 */
package cyvatix.common.date;

public final class R$string {
    public static final int am_symbol;
    public static final int minute_short;
    public static final int pm_symbol;
    public static final int time_12_hour_format;
    public static final int time_24_hour_format;

    static {
        am_symbol = 2132017221;
        minute_short = 2132018938;
        pm_symbol = 2132019073;
        time_12_hour_format = 2132019540;
        time_24_hour_format = 2132019541;
    }
}
