/*
 * Dagger component of the agency picker: it depends on AppComponent, lists AgenciesModule, and is
 * built through its factory to expose the presenter.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker

import dagger.Component
import ru.cyvatix.di.AppComponent

@Component(dependencies = [AppComponent::class], modules = [AgenciesModule::class])
interface AgencyFiltersPickerComponent {

    val presenter: AgencyFiltersPickerContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): AgencyFiltersPickerComponent
    }
}
