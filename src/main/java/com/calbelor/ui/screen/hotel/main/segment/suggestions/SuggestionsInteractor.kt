/*
 * Publishes the suggested hotels as a SuggestionsModel and holds Empty until a list arrives. An
 * empty list becomes Empty, and any other list becomes SuggestionsLoaded with the hotels and their
 * list cards. The cards reuse the current search parameters and the profile's currency, units and
 * price mode, all read when each list arrives. An error is logged and ends the subscription.
 */
package com.calbelor.ui.screen.hotel.main.segment.suggestions

import com.calbelor.common.search.getActiveSortOrFilterDistanceTarget
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.ixdelia.utils.BuildInfo
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber

/** The hotels the screen suggests (other hotels of the search nearby); [SuggestionsModel.Empty] when none. */
class SuggestionsInteractor @Suppress("UNUSED_PARAMETER") constructor(
    buildInfo: BuildInfo,
    favoritesRepository: FavoritesRepository,
    private val filtersRepository: FiltersRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val profilePreferences: ProfilePreferences,
    hotelSuggestionsRepository: HotelSuggestionsRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Subscribers see Empty at once instead of waiting for the first list.
     */
    val suggestionsModel: BehaviorRelay<SuggestionsModel> = BehaviorRelay.createDefault(SuggestionsModel.Empty)

    init {
        hotelSuggestionsRepository.getSuggestions()
            .map { if (it.isEmpty()) SuggestionsModel.Empty else SuggestionsModel.SuggestionsLoaded(it, items(it)) }
            .subscribe(suggestionsModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    /** The suggested hotels' cards, priced as the results list prices them. */
    private fun items(hotels: List<GodHotel>): List<HotelListItemViewModel> {
        // blockingGet waits on whatever thread the suggestions arrive on. When the params or their
        // currency are null, the profile's currency is used instead.
        val searchParams = hotelOffersRepository.getSearchParams().blockingGet()
        // The params are fetched once per list and shared by all its cards, and fromSuggestions
        // marks each card as coming from this list.
        return hotels.map { hotel ->
            HotelListItemViewModel(
                hotel = hotel,
                searchParams = searchParams,
                currency = searchParams?.additionalData?.currency ?: profilePreferences.currency.get(),
                unitSystem = profilePreferences.unitSystem.get(),
                totalPricePerNight = profilePreferences.totalPricePerNight.get(),
                distanceTarget = filtersRepository.getActiveSortOrFilterDistanceTarget(),
                fromSuggestions = true,
            )
        }
    }
}
