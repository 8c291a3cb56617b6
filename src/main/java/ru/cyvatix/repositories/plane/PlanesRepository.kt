package ru.cyvatix.repositories.plane

import io.reactivex.Single
import ru.cyvatix.api.planes.PlanesService
import ru.cyvatix.api.planes.model.Aircraft

/**
 * The planes (aircraft types) of the flights, from the planes service; the list is loaded once
 * and kept.
 */
class PlanesRepository(
    private val planesService: PlanesService
) {

    @Volatile
    private var aircraftTypes: List<Aircraft>? = null

    fun aircraftTypes(): Single<List<Aircraft>> = Single.defer {
        aircraftTypes?.let { Single.just(it) }
            ?: planesService.aircraftTypes().map { it.items }.doOnSuccess { aircraftTypes = it }
    }
}
