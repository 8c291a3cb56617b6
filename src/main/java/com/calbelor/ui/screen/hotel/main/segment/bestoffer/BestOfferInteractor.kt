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
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.hotel.offers.view.offer.DiscountViewModel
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
import io.reactivex.functions.Function3
import ru.cyvatix.abtests.AbTestRepository
import timber.log.Timber

/**
 * The hotel's best offer, from the app's search: while the gates answer, the cheapest price so far
 * (or the hotel's usual price level before any) with the search's progress; once the search is
 * done, its cheapest offer with the gate and the room, or why there is none (no rooms left, no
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
    stringProvider: StringProvider,
    featureFlagsRepository: FeatureFlagsRepository,
    abTestRepository: AbTestRepository,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    val bestOfferModel: BehaviorRelay<BestOfferModel> = BehaviorRelay.create()

    /** When this screen first saw the results of each search (the offers' age). */
    private val resultsTimestamps = HashMap<Search.InitialData, Long>()

    init {
        if (searchRepository.searchStream.value == null) {
            bestOfferModel.accept(BestOfferModel.BestOfferNotAvailable(BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH))
        }
        Observable.combineLatest(
            searchRepository.searchStream,
            profilePreferences.totalPricePerNight.asObservable(),
            hotelInfoRepository.getHotelInfo().map { it.roomNames }.onErrorReturnItem(emptyMap()).startWith(emptyMap<Int, String>()),
            Function3 { search: Search, perNight: Boolean, roomNames: Map<Int, String> -> toModel(search, perNight, roomNames) }
        )
            .distinctUntilChanged()
            .subscribe(bestOfferModel::accept, Timber::w)
            .keepUntilDestroy()
    }

    fun toModel(search: Search, perNight: Boolean, roomNames: Map<Int, String>): BestOfferModel {
        val params = search.initialData.searchParams
        val nights = params.calendarData.nightsCount
        val currency = params.additionalData.currency
        val currencySign = currencySignFormatter.getSign(profilePreferences.currency.get())
        return when (search) {
            is Search.Progress -> {
                val hotel = search.hotels.find { it.hotel.id == initialData.hotelId }
                BestOfferModel.BestOfferInitial(
                    price = hotel?.minPriceOffer?.let { formatPrice(it.price, currency, perNight, nights) }.orEmpty(),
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
                val offer = hotel?.minPriceOffer
                if (hotel == null || offer == null) {
                    BestOfferModel.BestOfferNotAvailable(
                        if (hotel?.roomsAvailability == RoomsAvailability.SOLD_OUT) BestOfferModel.BestOfferNotAvailable.Reason.SOLD_OUT
                        else BestOfferModel.BestOfferNotAvailable.Reason.NO_OFFERS
                    )
                } else {
                    val timestamp = resultsTimestamps.getOrPut(search.initialData) { System.currentTimeMillis() }
                    val isOutdated = System.currentTimeMillis() - timestamp > EXPIRATION_TIMEOUT_MS
                    BestOfferModel.BestOfferFinal(
                        offer = offer,
                        offerModel = offerModel(offer, hotel, search, roomNames, perNight, timestamp, isOutdated),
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
                    )
                }
            }
            is Search.Canceled -> BestOfferModel.BestOfferNotAvailable(BestOfferModel.BestOfferNotAvailable.Reason.NO_ACTIVE_SEARCH)
            is Search.Error -> BestOfferModel.Error
        }
    }

    private fun offerModel(
        offer: Proposal,
        hotel: GodHotel,
        search: Search.Results,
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
            gateName = search.gates.find { it.id == offer.gateId }?.name.orEmpty(),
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

    companion object {
        /** How long a search's offers can be booked from (a guess: 30 minutes). */
        const val EXPIRATION_TIMEOUT_MS = 30 * 60 * 1000L
    }
}
