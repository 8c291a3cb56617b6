package ru.cyvatix.utils

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.base.R
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The hint under a price that is not for one passenger: the price per passenger or for all of
 * them, as the user chose (`totalPricePerPassenger`), for the current search's passengers.
 */
class PassengerPriceHintFormatter(
    private val appPreferences: AppPreferences,
    private val searchParamsRepository: SearchParamsRepository,
    private val stringProvider: StringProvider,
) {

    /** Null for a single passenger. */
    fun getHint(): String? {
        val count = searchParamsRepository.get().passengers.passengersCount
        return when {
            count <= 1 -> null
            appPreferences.totalPricePerPassenger.get() -> stringProvider.getString(R.string.price_hint_per_passenger)
            else -> stringProvider.getString(R.string.price_hint_all_passengers, count)
        }
    }
}
