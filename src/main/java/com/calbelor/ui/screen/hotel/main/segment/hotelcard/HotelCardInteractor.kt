/*
 * Builds the hotel card model for the hotel screen and publishes it through a relay. The init
 * block subscribes once, combining hotel info, search card badges, the profile unit system and the
 * offers' savings. Each change yields a new HotelCardModel from toHotelCardModel, which asks
 * baseBadgesModel and fullBadgesModel for the two badge layouts. The subscription lives until the
 * component is destroyed.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelcard

import com.calbelor.api.model.Badge
import com.calbelor.api.model.Hotel
import com.calbelor.common.search.getActiveSortOrFilterDistanceTarget
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.repo.entity.HotelInfo
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.distance.UnitSystem
import io.reactivex.Observable
import io.reactivex.functions.Function4
import timber.log.Timber

class HotelCardInteractor(
    private val initialData: HotelScreenInitialData,
    private val deviceInfo: DeviceInfo,
    private val filtersRepository: FiltersRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val profilePreferences: ProfilePreferences,
    private val infoRepository: HotelInfoRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * BehaviorRelay replays the latest model to each new subscriber and never terminates, so
     * errors reach subscribers only as HotelCardModel.Empty.
     */
    val hotelCardModel = BehaviorRelay.create<HotelCardModel>()

    init {
        observeHotelCardModel()
    }

    fun observeHotelCardModel() {
        // The distance target is read once, when the chain is built, and is null unless the screen
        // was opened from search results. Later filter changes do not reach it.
        val target = filtersRepository
            .getActiveSortOrFilterDistanceTarget()
            .takeIf { initialData.source is HotelSource.Results }

        // switchMap drops an unfinished hotel info request whenever new hotel data arrives.
        val hotelObservable = hotelOffersRepository
            .getHotelDataWithFilteredOffers()
            .switchMap { infoRepository.getHotelInfo() }
        val badgesObservable = hotelOffersRepository
            .getHotelDataWithFilteredOffers()
            .map { it.searchCardBadges }
        val unitSystemObservable = profilePreferences
            .getUnitSystem()
            .asObservable()
        val discountObservable = discountObservable()

        // combineLatest emits only after every source has emitted once, then again on each change
        // of any source.
        val cardModelObservable = Observable.combineLatest(
            hotelObservable,
            badgesObservable,
            unitSystemObservable,
            discountObservable,
            Function4 { hotel: HotelInfo,
                        badges: List<Badge>,
                        unitSystem: UnitSystem,
                        discount: Int ->
                // No distance badge when the distance target is this very hotel
                val distanceTarget = target.takeUnless {
                    // Example: with a target pointing at hotel 42 and a card for hotel 42, the
                    // target becomes null, so no distance badge is built.
                    target is DistanceTarget.SingleLocation.Hotel && target.hotel.id == hotel.hotel.id
                }
                toHotelCardModel(hotel.hotel, unitSystem, badges, discount, distanceTarget)
            })
            .onErrorReturn { HotelCardModel.Empty }
        cardModelObservable
            .subscribe(hotelCardModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    /**
     * startWith(0) gives combineLatest a discount value at once, so the card can appear without a
     * discount badge before savings are computed. A null savings value also maps to 0.
     */
    fun discountObservable(): Observable<Int> {
        return hotelOffersRepository
            .getHotelDataWithFilteredOffers()
            .map { it.calculateDerivedPrices().savings ?: 0 }
            .startWith(0)
    }

    fun toHotelCardModel(
        hotel: Hotel,
        unitSystem: UnitSystem,
        badges: List<Badge>,
        discount: Int,
        distanceTarget: DistanceTarget?
    ): HotelCardModel {
        // Banner badges from the offers take precedence, and an empty list falls back to the
        // hotel's own badges.
        return HotelCardModel.Content(
            hotel.photoIds,
            initialData.photoPosition,
            hotel.name,
            hotel.stars,
            hotel.extendedPropertyType,
            baseBadgesModel(hotel, unitSystem, badges.takeIf { it.isNotEmpty() } ?: hotel.badges, discount, distanceTarget),
            fullBadgesModel(hotel, unitSystem, badges.takeIf { it.isNotEmpty() } ?: hotel.badges, discount, distanceTarget)
        )
    }

    fun baseBadgesModel(
        hotel: Hotel,
        unitSystem: UnitSystem,
        banners: List<Badge>,
        discount: Int,
        distanceTarget: DistanceTarget?
    ): BadgeLayoutViewModel {
        // Example: a Suggestions source yields the full model on a phone but the reduced one on a
        // tablet. List and Favorites always yield the reduced one.
        return if (initialData.source !in EMPTY_BADGE_SOURCES
            && (initialData.source != HotelSource.Results.Suggestions || !deviceInfo.isTablet())) {
            fullBadgesModel(hotel, unitSystem, banners, discount, distanceTarget)
        } else {
            // The reduced model keeps rating, distance and discount but carries no hotel badges.
            BadgeLayoutViewModel(
                rating = hotel.rating,
                distanceBadge = distanceTarget?.let {
                    BadgeLayoutViewModel.DistanceBadge(
                        it,
                        unitSystem,
                        it.distanceTo(hotel)?.toInt() ?: 0,
                        hotel.city.id
                    )
                },
                discount = discount
            )
        }
    }

    fun fullBadgesModel(
        hotel: Hotel,
        unitSystem: UnitSystem,
        bannerBadges: List<Badge>,
        discount: Int,
        distanceTarget: DistanceTarget?
    ): BadgeLayoutViewModel {
        // Each banner badge keeps only its label and color.
        return BadgeLayoutViewModel(
            bannerBadges.map { BadgeLayoutViewModel.HotelBadge(it.label, it.color) },
            distanceTarget?.let {
                BadgeLayoutViewModel.DistanceBadge(
                    it,
                    unitSystem,
                    it.distanceTo(hotel)?.toInt() ?: 0,
                    hotel.city.id
                )
            },
            hotel.rating,
            discount = discount)
    }

    companion object {
        @Deprecated("")
        val EMPTY_BADGE_SOURCES = setOf<HotelSource>(HotelSource.Results.List, HotelSource.Favorites)
    }
}
