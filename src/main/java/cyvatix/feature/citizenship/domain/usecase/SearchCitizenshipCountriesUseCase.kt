package cyvatix.feature.citizenship.domain.usecase

import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.countries.CountryRepository

/** The countries, named in the app's language, whose name holds [query] (any case); all of them for a blank query. */
class SearchCitizenshipCountriesUseCase(private val countryRepository: CountryRepository) {

    operator fun invoke(query: String): List<Country> {
        val text = query.trim()
        return countryRepository.getCountries().filter { it.name.contains(text, ignoreCase = true) }
    }
}
