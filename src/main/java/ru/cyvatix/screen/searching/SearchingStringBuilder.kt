package ru.cyvatix.screen.searching

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.places.service.repository.PlacesRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class SearchingStringBuilder(
    searchParamsRepository: SearchParamsRepository,
    placesRepository: PlacesRepository,
    stringProvider: StringProvider,
)
