package ru.cyvatix.screen.region.domain.repository

import ru.cyvatix.screen.region.domain.model.Region

/** The regions and the one the app works for now. */
interface RegionRepository {

    fun getRegions(): List<Region>

    fun getCurrentRegion(): Region
}
