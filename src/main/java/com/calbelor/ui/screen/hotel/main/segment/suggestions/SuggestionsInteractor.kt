package com.calbelor.ui.screen.hotel.main.segment.suggestions

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.ixdelia.utils.BuildInfo
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber

/** The hotels the screen suggests (other hotels of the search nearby); [SuggestionsModel.Empty] when none. */
class SuggestionsInteractor @Suppress("UNUSED_PARAMETER") constructor(
    buildInfo: BuildInfo,
    favoritesRepository: FavoritesRepository,
    filtersRepository: FiltersRepository,
    hotelOffersRepository: HotelOffersRepository,
    profilePreferences: ProfilePreferences,
    hotelSuggestionsRepository: HotelSuggestionsRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    val suggestionsModel: BehaviorRelay<SuggestionsModel> = BehaviorRelay.createDefault(SuggestionsModel.Empty)

    init {
        hotelSuggestionsRepository.getSuggestions()
            .map { if (it.isEmpty()) SuggestionsModel.Empty else SuggestionsModel.SuggestionsLoaded(it) }
            .subscribe(suggestionsModel::accept, Timber::w)
            .keepUntilDestroy()
    }
}
