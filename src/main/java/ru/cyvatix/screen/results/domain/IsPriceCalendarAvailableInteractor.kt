package ru.cyvatix.screen.results.domain

import com.ixdelia.utils.AppBuildInfo
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class IsPriceCalendarAvailableInteractor(
    searchParamsRepository: SearchParamsRepository,
    appBuildInfo: AppBuildInfo,
)
