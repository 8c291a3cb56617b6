package cyvatix.common.locale

import java.util.Locale

/**
 * Locale helpers for requests to the backend.
 */
object LocaleUtil {

    private const val FALLBACK_LANGUAGE = "en"
    private const val UNDETERMINED_LANGUAGE = "und"

    /**
     * The device language as a modern ISO 639 code ("he", not the legacy "iw"), read on each call;
     * "en" when the device locale has no language.
     */
    fun getServerSupportedLocale(): String {
        val language = Locale.getDefault().toLanguageTag().substringBefore('-')
        return language.takeUnless { it.isEmpty() || it == UNDETERMINED_LANGUAGE } ?: FALLBACK_LANGUAGE
    }
}
