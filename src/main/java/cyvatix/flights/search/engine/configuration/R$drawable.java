/*
 * Holds one int constant for the notification icon, inlined at compile time.
 */
package cyvatix.flights.search.engine.configuration;

public final class R$drawable {
    public static final int ic_notification = 0x7f0803b4;

}
