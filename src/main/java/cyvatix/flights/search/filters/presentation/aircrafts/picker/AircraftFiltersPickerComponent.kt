/*
 * Dagger component of the aircraft picker, depending on AppComponent and listing AircraftsModule;
 * its factory builds it, and it exposes the presenter.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker

import dagger.Component
import ru.cyvatix.di.AppComponent

@Component(dependencies = [AppComponent::class], modules = [AircraftsModule::class])
interface AircraftFiltersPickerComponent {

    val presenter: AircraftFiltersPickerContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): AircraftFiltersPickerComponent
    }
}
