/*
 * Dagger component giving the airport picker its presenter, built from AppComponent's bindings
 * with AirportsModule choosing the interactor.
 */
package cyvatix.flights.search.filters.presentation.airports.picker

import dagger.Component
import ru.cyvatix.di.AppComponent

@Component(dependencies = [AppComponent::class], modules = [AirportsModule::class])
interface AirportFiltersPickerComponent {

    val presenter: AirportFiltersPickerContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): AirportFiltersPickerComponent
    }
}
