/*
 * Reads the current search id, if search data is present, and passes it with the model's id to the
 * informer statistics.
 */
package cyvatix.flights.search.informer.domain.interactor

import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository
import cyvatix.flights.search.informer.domain.EmergencyInformerStatistics
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import ru.cyvatix.repositories.searching.SearchDataRepository

/** Tracks the informer's details being opened, with the search they were opened from. */
class EmergencyInformerStatisticsInteractor(
    private val searchDataRepository: SearchDataRepository,
    emergencyInformerRepository: EmergencyInformerRepository,
    private val emergencyInformerStatistics: EmergencyInformerStatistics,
) {

    fun trackDetailsOpened(model: EmergencyInformerModel) {
        // When searchData is null, the event carries a null search id instead of failing.
        emergencyInformerStatistics.trackDetailsOpened(model.id, searchDataRepository.searchData?.searchId)
    }
}
