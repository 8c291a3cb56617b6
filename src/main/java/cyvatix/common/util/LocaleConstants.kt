package cyvatix.common.util

/**
 * Groups of regions (upper-case ISO 3166 country codes) that the app treats alike.
 */
object LocaleConstants {

    object Zone {
        /** The CIS countries. */
        val CIS: Set<String> = setOf("RU", "BY", "KZ", "KG", "AM", "AZ", "MD", "TJ", "UZ")
    }
}
