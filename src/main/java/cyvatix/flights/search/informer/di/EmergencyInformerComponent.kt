/*
 * Dagger component for the informer details screen. Its factory takes the model to show and a
 * Dependencies object, and the component builds the details presenter from them. Dependencies
 * supplies the tracker, search data, informer repository and router, which come from outside the
 * component.
 */
package cyvatix.flights.search.informer.di

import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import cyvatix.flights.search.informer.presentation.details.EmergencyInformerDetailsPresenter
import ru.cyvatix.repositories.searching.SearchDataRepository

/** The emergency informer's details, for one [EmergencyInformerModel]. */
interface EmergencyInformerComponent {

    fun getPresenter(): EmergencyInformerDetailsPresenter

    interface Dependencies {
        fun statisticsTracker(): StatisticsTracker
        fun searchDataRepository(): SearchDataRepository
        fun emergencyInformerRepository(): EmergencyInformerRepository
        fun getRouter(): AppRouter
    }

    interface Factory {
        fun create(model: EmergencyInformerModel, dependencies: Dependencies): EmergencyInformerComponent
    }
}
