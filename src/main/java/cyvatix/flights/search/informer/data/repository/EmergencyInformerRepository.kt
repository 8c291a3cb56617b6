package cyvatix.flights.search.informer.data.repository

import cyvatix.flights.search.informer.data.api.EmergencyInformerService
import cyvatix.flights.search.informer.data.api.EmergencyInformerService.EmergencyInformerDto
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * The emergency notices of a route from the informer service, asked once a route (origin and
 * destination codes) and kept; a failed call gives none and is asked again the next time.
 */
class EmergencyInformerRepository(private val service: EmergencyInformerService) {

    private val informers = ConcurrentHashMap<String, List<EmergencyInformerDto>>()

    fun getInformers(origin: String, destination: String): Single<List<EmergencyInformerDto>> {
        val key = "$origin-$destination"
        return informers[key]?.let { Single.just(it) }
            ?: service.informers(origin, destination)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { informers[key] = it }
                .doOnError(Timber::w)
                .onErrorReturnItem(emptyList())
    }
}
