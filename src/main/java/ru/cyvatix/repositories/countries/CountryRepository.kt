package ru.cyvatix.repositories.countries

import cyvatix.common.locale.LocaleRepository
import java.util.Locale

/**
 * The world's countries (ISO 3166, as the system knows them), named in the app's language, the
 * app's region first, then by name.
 */
class CountryRepository(private val localeRepository: LocaleRepository) {

    fun getCountries(): List<Country> {
        val language = Locale(localeRepository.currentLanguage)
        val region = localeRepository.currentRegion
        return Locale.getISOCountries()
            .map { code -> Country(code, Locale("", code).getDisplayCountry(language)) }
            .sortedWith(compareBy<Country> { !it.code.equals(region, ignoreCase = true) }.thenBy { it.name })
    }
}
