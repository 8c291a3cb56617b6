/*
 * Keeps the latest search result in a relay that the fragment observes. Each text change runs the
 * search use case again and pushes its result, and a chosen country is saved before the screen
 * closes.
 */
package cyvatix.feature.citizenship.ui

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.feature.citizenship.domain.usecase.SearchCitizenshipCountriesUseCase
import cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase
import io.reactivex.Observable
import ru.cyvatix.repositories.countries.Country

/** Lists the countries, narrows them by the text searched for, and makes the one chosen the user's citizenship. */
class CitizenshipViewModel(
    private val searchCountries: SearchCitizenshipCountriesUseCase,
    private val updateUserCitizenship: UpdateUserCitizenshipUseCase,
    private val citizenshipRouter: CitizenshipRouter,
) : ViewModel() {

    /**
     * Seeded with the search for the empty text, so a first subscriber gets a list before anything
     * is typed, and later subscribers get the latest one.
     */
    private val countries = BehaviorRelay.createDefault(searchCountries(""))

    /**
     * hide() exposes only the Observable side, so the view can't push lists itself.
     */
    val countriesObservable: Observable<List<Country>> = countries.hide()

    fun onSearchTextChanged(text: String) = countries.accept(searchCountries(text))

    fun onCountryChosen(country: Country) {
        updateUserCitizenship(country.code)
        citizenshipRouter.close()
    }
}
