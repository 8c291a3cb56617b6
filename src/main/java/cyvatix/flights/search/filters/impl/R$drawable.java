/*
 * Declares nine integer constants for drawable entries, assigned once in the static initializer
 * below.
 */
package cyvatix.flights.search.filters.impl;

public final class R$drawable {
    public static final int ic_baggage;
    public static final int ic_bicycle;
    public static final int ic_bus_station;
    public static final int ic_diving;
    public static final int ic_multimedia;
    public static final int ic_railway_station;
    public static final int ic_usb;
    public static final int ic_wifi;
    public static final int ic_winter_equipment;

    static {
        // Each field is declared without an initializer, so the language requires this block to
        // assign it exactly once; a missing or repeated assignment fails compilation.
        ic_baggage = 2131231532;
        ic_bicycle = 2131231545;
        ic_bus_station = 2131231551;
        ic_diving = 2131231589;
        ic_multimedia = 2131231666;
        ic_railway_station = 2131231709;
        ic_usb = 2131231751;
        ic_wifi = 2131231761;
        ic_winter_equipment = 2131231762;
    }
}
