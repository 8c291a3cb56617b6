/*
 * Filters and sorts the repository's regions inside a deferred Single.
 */
package ru.cyvatix.screen.region.domain.usecase

import io.reactivex.Single
import ru.cyvatix.screen.region.domain.model.Region
import ru.cyvatix.screen.region.domain.repository.RegionRepository

/** The regions the user may choose, by name. */
class GetAvailableRegionsUseCase(
    private val isValidRegion: IsValidRegionUseCase,
    private val regionRepository: RegionRepository,
) {

    /**
     * Nothing runs until subscription, and an exception thrown inside arrives as onError; regions
     * with equal names keep their input order.
     */
    operator fun invoke(): Single<List<Region>> =
        Single.fromCallable { regionRepository.getRegions().filter { isValidRegion(it) }.sortedBy { it.name } }
}
