package cyvatix.flights.search.informer.presentation

import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor
import cyvatix.flights.search.informer.presentation.EmergencyInformerDelegate.EmergencyInformerViewModel
import io.reactivex.Observable

/**
 * The results' emergency informer row of a route: none at first, then the row once the route's
 * notice has come (none when it has none).
 */
class EmergencyInformerModelBuilder(
    private val emergencyInformerInteractor: EmergencyInformerInteractor,
    private val emergencyInformerModelProvider: EmergencyInformerModelProvider,
) {

    fun observe(origin: String, destination: String): Observable<List<EmergencyInformerViewModel>> =
        emergencyInformerInteractor.getInformer(origin, destination)
            .map { informers -> informers.map { EmergencyInformerViewModel(emergencyInformerModelProvider.get(it)) } }
            .toObservable()
            .startWith(emptyList<EmergencyInformerViewModel>())
}
