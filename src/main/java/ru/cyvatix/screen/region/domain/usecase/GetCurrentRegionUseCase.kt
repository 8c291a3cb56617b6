/*
 * Reads the current region from RegionRepository on each call, on the caller's thread, with no
 * caching.
 */
package ru.cyvatix.screen.region.domain.usecase

import ru.cyvatix.screen.region.domain.model.Region
import ru.cyvatix.screen.region.domain.repository.RegionRepository

class GetCurrentRegionUseCase(private val regionRepository: RegionRepository) {

    operator fun invoke(): Region = regionRepository.getCurrentRegion()
}
