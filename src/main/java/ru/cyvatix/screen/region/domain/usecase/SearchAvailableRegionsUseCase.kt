package ru.cyvatix.screen.region.domain.usecase

import io.reactivex.Single
import ru.cyvatix.screen.region.domain.model.Region

/** The available regions whose name or code holds [query] (any case); all of them for a blank query. */
class SearchAvailableRegionsUseCase(private val getAvailableRegions: GetAvailableRegionsUseCase) {

    operator fun invoke(query: String): Single<List<Region>> =
        getAvailableRegions().map { regions ->
            val text = query.trim()
            regions.filter { it.name.contains(text, ignoreCase = true) || it.code.equals(text, ignoreCase = true) }
        }
}
