package ru.cyvatix.screen.region.ui

import ru.cyvatix.screen.region.domain.model.Region

/** The region the app works for and the regions listed (all, or those the search finds). */
data class RegionViewState(
    val currentRegion: Region,
    val regions: List<Region>,
)
