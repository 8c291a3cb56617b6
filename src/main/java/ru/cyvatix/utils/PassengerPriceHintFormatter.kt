package ru.cyvatix.utils

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class PassengerPriceHintFormatter(
    appPreferences: AppPreferences,
    searchParamsRepository: SearchParamsRepository,
    stringProvider: StringProvider,
)
