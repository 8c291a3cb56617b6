package ru.cyvatix.screen.region.domain.usecase

import ru.cyvatix.screen.region.domain.model.Region

/** A region can be chosen when it is a two-letter country with a name of its own. */
class IsValidRegionUseCase {

    operator fun invoke(region: Region): Boolean =
        region.code.length == 2 && region.name.isNotBlank() && !region.name.equals(region.code, ignoreCase = true)
}
