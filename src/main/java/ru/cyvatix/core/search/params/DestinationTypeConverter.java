/*
 * Converts destination types between the strings city and airport and their integer codes,
 * treating any unknown value as city.
 */
package ru.cyvatix.core.search.params;

public class DestinationTypeConverter {

    private static final String CITY = "city";
    private static final String AIRPORT = "airport";

    // Integer types: 1 is a city, 2 is an airport.
    public static int convertToIntType(String destinationTypeString) {
        // Switching on a null string throws NullPointerException.
        switch (destinationTypeString) {
            case AIRPORT:
                return 2;
            case CITY:
                return 1;
            default:
                return 1;
        }
    }

    public static String convertToStringType(int destinationType) {
        // Codes other than 1 and 2, including 0, give city.
        switch (destinationType) {
            case 2:
                return AIRPORT;
            case 1:
                return CITY;
            default:
                return CITY;
        }
    }
}
