/*
 * Dagger component for the sorting picker. It draws on AppComponent as its dependency, exposes the
 * picker's presenter and injects the fragment. It is built through Factory.create with the app
 * component.
 */
package cyvatix.flights.search.filters.presentation.sorting.picker

import dagger.Component
import ru.cyvatix.di.AppComponent

@Component(dependencies = [AppComponent::class])
interface SortingPickerComponent {

    val presenter: SortingPickerContract.Presenter

    fun inject(fragment: SortingPickerFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): SortingPickerComponent
    }
}
