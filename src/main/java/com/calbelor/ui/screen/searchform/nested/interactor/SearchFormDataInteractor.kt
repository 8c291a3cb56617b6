/*
 * Holds the search form's params in a BehaviorRelay. Readers take the latest value from
 * searchParams or subscribe to observeSearchParams. Each update method copies the current params
 * with one part replaced and emits the result.
 */
package com.calbelor.ui.screen.searchform.nested.interactor

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.sdk.model.params.GuestsData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import org.threeten.bp.LocalDate

/**
 * The form's params, one copy shared by the form and its pickers. Without initial params the
 * form opens on hotels near the user, tonight, for two adults, in the profile's currency.
 */
class SearchFormDataInteractor @Suppress("UNUSED_PARAMETER") constructor(
    initialSearchParams: SearchParams?,
    searchPreferences: SearchPreferences,
    private val profilePreferences: ProfilePreferences,
) {

    /**
     * defaultParams runs only when initialSearchParams is null. Either way the relay starts with a
     * value, which is why searchParams can use checkNotNull.
     */
    private val paramsRelay = BehaviorRelay.createDefault(initialSearchParams ?: defaultParams())

    val searchParams: SearchParams
        get() = checkNotNull(paramsRelay.value)

    /**
     * hide() returns a plain Observable: subscribers receive the current value and every later
     * one, but cannot push into the relay.
     */
    fun observeSearchParams(): Observable<SearchParams> = paramsRelay.hide()

    fun updateDestination(destinationData: DestinationData) {
        paramsRelay.accept(searchParams.copy(destinationData = destinationData))
    }

    fun updateCalendar(calendarData: CalendarData) {
        paramsRelay.accept(searchParams.copy(calendarData = calendarData))
    }

    fun updateGuests(guestsData: GuestsData) {
        paramsRelay.accept(searchParams.copy(guestsData = guestsData))
    }

    private fun defaultParams(): SearchParams {
        val today = LocalDate.now()
        // The default dates span today and the next day, and the profile currency is lowercased,
        // so a stored USD becomes usd.
        return SearchParams(
            destinationData = DestinationData.MapPoint(DestinationType.USER_LOCATION, 0.0, 0.0),
            calendarData = CalendarData(today, today.plusDays(1)),
            guestsData = GuestsData(adults = 2),
            additionalData = AdditionalData(profilePreferences.currency.get().lowercase()),
        )
    }
}
