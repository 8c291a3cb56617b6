/*
 * Turns the app's search stream into the screen's best-offer model for one hotel. The init block
 * combines four sources: the search, the profile's per-night setting, room names from the hotel
 * info and the upsale switch. It runs each combination through toModel and pushes the result into
 * bestOfferModel, and setUpsaleChecked feeds the upsale switch from the view. toModel finds the
 * hotel by initialData.hotelId and builds its card through offerModel, whose prices all pass
 * through formatPrice. resultsTimestamps is the only state kept between emissions: it records when
 * a finished search was first seen, so its offers can be marked outdated later.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import com.calbelor.api.model.Proposal
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.CurrencySignFormatter
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.core.search.progress.SearchProgressBarInteractor
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.kotlin.upsaleOfferWithBetterMealOrRefundable
import com.calbelor.sdk.model.Gate
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.hotel.offers.view.offer.DiscountViewModel
import com.calbelor.ui.screen.hotel.upsaleTitle
import com.calbelor.ui.screen.hotel.offers.OffersInteractor
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.api.model.toSimple
import com.calbelor.utils.CompositeDisposableComponent
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Function4
import ru.cyvatix.abtests.AbTestRepository
import timber.log.Timber

/**
 * The hotel's best offer, from the app's search: while the gates answer, the cheapest offer so far
 * (live; the hotel's usual price level before any) with the search's progress; once the search is
 * done, its cheapest offer with the gate and the room (or the upsale's offer when taken), or why there is none (no rooms left, no
 * offers, no search); a failed search is an [BestOfferModel.Error]. Prices are in the profile's
 * currency, for the stay or a night as the profile says ([ProfilePreferences.getTotalPricePerNight]).
 */
class BestOfferInteractor @Suppress("UNUSED_PARAMETER") constructor(
    private val initialData: HotelScreenInitialData,
    private val currencySignFormatter: CurrencySignFormatter,
    developerPreferences: DeveloperPreferences,
    deviceInfo: DeviceInfo,
    filtersRepository: FiltersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    hotelOffersRepository: HotelOffersRepository,
    private val priceFormatter: PriceFormatter,
    private val profilePreferences: ProfilePreferences,
    rxSchedulers: RxSchedulers,
    searchProgressBarInteractor: SearchProgressBarInteractor,
    private val searchRepository: SearchRepository,
    private val stringProvider: StringProvider,
    featureFlagsRepository: FeatureFlagsRepository,
    abTestRepository: AbTestRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Holds the latest model, and new subscribers get it at once. It stays empty until either the
     * no-search seed below or the first combined emission fills it.
     */
    val bestOfferModel: BehaviorRelay<BestOfferModel> = BehaviorRelay.create()

    /** Whether the user took the upsale: the best offer is then the upsale's offer. */
    private val upsaleChecked = BehaviorRelay.createDefault(false)

    /** When this screen first saw the results of each search (the offers' age). */
    private val resultsTimestamps = HashMap<Search.InitialData, Long>()

    init {
        // With no search value, combineLatest below cannot emit, so the screen is seeded with
        // NO_ACTIVE_SEARCH; the first search replaces it.
        if (searchRepository.searchStream.value == null) {
            bestOfferModel.accept(BestOfferModel.BestOfferNotAvailable(BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH))
        }
        // combineLatest waits for a value from every source. Room names start as an empty map and
        // fall back to one on error, so a slow or failed hotel info request neither holds back nor
        // ends the best offer; names fill in when they arrive. distinctUntilChanged compares
        // models by data-class equality. The first error of the combined stream is logged with
        // Timber.w and ends the subscription.
        Observable.combineLatest(
            searchRepository.searchStream,
            profilePreferences.totalPricePerNight.asObservable(),
            hotelInfoRepository.getHotelInfo().map { it.roomNames }.onErrorReturnItem(emptyMap()).startWith(emptyMap<Int, String>()),
            upsaleChecked,
            Function4 { search: Search, perNight: Boolean, roomNames: Map<Int, String>, upsale: Boolean -> toModel(search, perNight, roomNames, upsale) }
        )
            .distinctUntilChanged()
            .subscribe(bestOfferModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    /**
     * Each call re-runs toModel with the latest search, per-night flag and room names; only a
     * finished search whose hotel has an upsale offer turns out differently because of it.
     */
    fun setUpsaleChecked(checked: Boolean) {
        upsaleChecked.accept(checked)
    }

    /**
     * The best offer of [search]; with [upsaleChecked] the hotel's upsale offer (a better meal or a
     * refund, `upsaleOfferWithBetterMealOrRefundable`) stands in for its cheapest one.
     */
    fun toModel(search: Search, perNight: Boolean, roomNames: Map<Int, String>, upsaleChecked: Boolean = false): BestOfferModel {
        // Nights and the formatting currency come from the search's own params, while the sign
        // comes from the profile's currency. formatPrice divides by nights only when perNight is
        // set and nights is above zero.
        val params = search.initialData.searchParams
        val nights = params.calendarData.nightsCount
        val currency = params.additionalData.currency
        val currencySign = currencySignFormatter.getSign(profilePreferences.currency.get())
        return when (search) {
            is Search.Progress -> {
                val hotel = search.hotels.find { it.hotel.id == initialData.hotelId }
                val cheapest = hotel?.minPriceOffer
                // A live model needs both the hotel and its cheapest offer. It is stamped with the
                // current time and never marked outdated, since only finished searches are aged.
                if (hotel != null && cheapest != null) {
                    // the cheapest offer so far, live while the gates answer
                    return BestOfferModel.BestOfferLive(
                        offer = cheapest,
                        offerModel = offerModel(cheapest, hotel, search, search.gates, roomNames, perNight, System.currentTimeMillis(), false),
                        priceGroup = hotel.hotel.priceGroup ?: 0,
                        currencySign = currencySign,
                        progress = search.progress,
                        hotelPhotoId = hotel.hotel.photoIds.firstOrNull(),
                        hotelPropertyType = hotel.hotel.extendedPropertyType.toSimple(),
                        roomPhotos = emptyList(),
                        useNewOffersButtonName = false,
                        shouldShowButtons = true,
                    )
                }
                // Reached when the hotel or its cheapest offer is not in the results yet. The
                // price stays empty, and the price group falls back to 0 when the hotel is missing
                // or has none.
                BestOfferModel.BestOfferInitial(
                    price = "",
                    perNight = perNight,
                    nights = nights,
                    priceGroup = hotel?.hotel?.priceGroup ?: 0,
                    currencySign = currencySign,
                    progress = search.progress,
                    useNewOffersButtonName = false,
                    shouldShowActionButtons = true,
                )
            }
            is Search.Results -> {
                val hotel = search.hotels.find { it.hotel.id == initialData.hotelId }
                val cheapest = hotel?.minPriceOffer
                // The upsale is looked up whether or not it is taken, because the check box below
                // is built from it either way.
                val upsale = hotel?.upsaleOfferWithBetterMealOrRefundable()
                // The upsale's offer replaces the cheapest only when it is both taken and present;
                // if it is taken but there is no upsale, the cheapest is used.
                val offer = upsale?.takeIf { upsaleChecked } ?: cheapest
                // SOLD_OUT needs the hotel to be in the results with its rooms sold out; a missing
                // hotel, or one with no offer for another reason, gives NO_OFFERS.
                if (hotel == null || offer == null) {
                    BestOfferModel.BestOfferNotAvailable(
                        if (hotel?.roomsAvailability == RoomsAvailability.SOLD_OUT) BestOfferModel.BestOfferNotAvailable.Reason.SOLD_OUT
                        else BestOfferModel.BestOfferNotAvailable.Reason.NO_OFFERS
                    )
                } else {
                    // The first time a search's results are seen, the current time is stored under
                    // its initial data. Later emissions of the same search, from an upsale toggle
                    // or a per-night change, reuse that time, so the offers' age runs from first
                    // sight.
                    val timestamp = resultsTimestamps.getOrPut(search.initialData) { System.currentTimeMillis() }
                    // Age is checked only when toModel runs, with no timer. For example, results
                    // first seen at T and re-emitted at T plus 31 minutes are 1,860,000 ms old,
                    // above 1,800,000, so they are outdated and the update-prices button shows.
                    // The more-offers button needs two or more offers.
                    val isOutdated = System.currentTimeMillis() - timestamp > EXPIRATION_TIMEOUT_MS
                    BestOfferModel.BestOfferFinal(
                        offer = offer,
                        offerModel = offerModel(offer, hotel, search, search.gates, roomNames, perNight, timestamp, isOutdated),
                        searchTimestamp = timestamp,
                        hotelPhotoId = hotel.hotel.photoIds.firstOrNull(),
                        hotelPropertyType = hotel.hotel.extendedPropertyType.toSimple(),
                        roomPhotos = emptyList(),
                        showMoreOffersBtn = hotel.offers.size > 1,
                        showBookBtn = true,
                        showUpdatePricesBtn = isOutdated,
                        isAllOffers = false,
                        useNewOffersButtonName = false,
                        shouldShowButtons = true,
                        upsaleModel = if (upsale != null && cheapest != null) {
                            // Shown only when there is both an upsale and a cheapest offer. The
                            // flag passed to upsaleTitle is true only when the upsale is
                            // refundable and the cheapest is not. The difference goes through
                            // formatPrice: 12,000 against 10,000 over 4 nights shows 2,000, or 500
                            // per night.
                            UpsaleModel.Offer(
                                title = stringProvider.getString(
                                    upsale.options.mealType.upsaleTitle(upsale.options.refundable && !cheapest.options.refundable)
                                ),
                                priceDifference = formatPrice(upsale.price - cheapest.price, currency, perNight, nights),
                                checked = upsaleChecked,
                            )
                        } else {
                            UpsaleModel.None
                        },
                    )
                }
            }
            is Search.Canceled -> BestOfferModel.BestOfferNotAvailable(BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH)
            is Search.Error -> BestOfferModel.Error
        }
    }

    /**
     * Builds the card for one offer. The gate and room names are empty strings when not found, and
     * the room name also serves as the room type. Kids are counted by list size. A discount shows
     * only when hasValidDiscount holds, with the old price formatted like the new one. Available
     * rooms are kept only when above zero.
     */
    private fun offerModel(
        offer: Proposal,
        hotel: GodHotel,
        search: Search,
        gates: List<Gate>,
        roomNames: Map<Int, String>,
        perNight: Boolean,
        timestamp: Long,
        isOutdated: Boolean,
    ): OfferModel {
        val params = search.initialData.searchParams
        val nights = params.calendarData.nightsCount
        val currency = params.additionalData.currency
        val roomName = roomNames[offer.roomId].orEmpty()
        return OfferModel(
            offerId = OffersInteractor.offerId(offer),
            gateId = offer.gateId,
            gateName = gates.find { it.id == offer.gateId }?.name.orEmpty(),
            roomId = offer.roomId,
            roomName = roomName,
            roomType = roomName,
            adults = params.guestsData.adults,
            kids = params.guestsData.kids.size,
            price = formatPrice(offer.price, currency, perNight, nights),
            offerType = offer.offerType,
            discount = offer.discount?.takeIf { offer.hasValidDiscount }
                ?.let { DiscountViewModel(formatPrice(it.oldPrice, currency, perNight, nights)) },
            options = emptyList(),
            availableRooms = offer.options.available.takeIf { it > 0 }?.toDouble(),
            isOutdated = isOutdated,
            expirationTimeout = EXPIRATION_TIMEOUT_MS,
            timestamp = timestamp,
            perNight = perNight,
            nights = nights,
            isRtl = false,
        )
    }

    /** [price] of the stay in [currency], in the profile's currency, or a night's share of it. */
    fun formatPrice(price: Double, currency: String, perNight: Boolean, nights: Int): String =
        priceFormatter.format(if (perNight && nights > 0) price / nights else price, currency)

    /**
     * 30 × 60 × 1000 = 1,800,000 ms. It drives the outdated check in toModel and is also each
     * OfferModel's expirationTimeout.
     */
    companion object {
        /** How long a search's offers can be booked from (a guess: 30 minutes). */
        const val EXPIRATION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}
