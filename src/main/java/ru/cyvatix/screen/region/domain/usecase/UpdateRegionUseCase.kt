package ru.cyvatix.screen.region.domain.usecase

import cyvatix.common.locale.LocaleRepository
import cyvatix.shared.profile.domain.repository.ProfileRepository
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.region.domain.model.Region

/** Makes [Region] the one the app works for: searches and prices from then on are the region's. */
class UpdateRegionUseCase(
    private val localeRepository: LocaleRepository,
    private val profileRepository: ProfileRepository,
    private val persistentCacheInvalidator: PersistentCacheInvalidator,
    private val profileStorage: ProfileStorage,
) {

    operator fun invoke(region: Region) {
        localeRepository.setCurrentRegion(region.code)
    }
}
