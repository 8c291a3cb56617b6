/*
 * Dagger component that builds the airline picker presenter from AppComponent's bindings, with
 * AirlinesModule choosing the interactor.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker

import dagger.Component
import ru.cyvatix.di.AppComponent

@Component(dependencies = [AppComponent::class], modules = [AirlinesModule::class])
interface AirlineFiltersPickerComponent {

    val presenter: AirlineFiltersPickerContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): AirlineFiltersPickerComponent
    }
}
