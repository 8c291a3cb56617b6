/*
 * Holds three final int values, each assigned once in the static block and read when the class
 * initializes.
 */
package cyvatix.common.date;

public final class R$array {
    public static final int months;
    public static final int months_short_3;
    public static final int weeks_short_2;

    static {
        months = 2130903044;
        months_short_3 = 2130903045;
        weeks_short_2 = 2130903049;
    }
}
