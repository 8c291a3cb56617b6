/*
 * Builds the rooms list for the hotel's offers screens. observeOffers combines five sources on the
 * computation scheduler: filtered hotel data, room names, the per-night setting, the grouping and
 * the expanded groups. model then turns each combination into rows. Room names start as an empty
 * map, and an error becomes one too, so rows appear before names do. model also records the offers
 * it showed, which offer() looks up later, and when each search's results were first seen, which
 * decides whether offers are outdated.
 */
package com.calbelor.ui.screen.hotel.offers

import com.calbelor.api.model.Proposal
import com.calbelor.api.model.toSimple
import com.calbelor.core.R
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor
import com.calbelor.ui.screen.hotel.offers.view.offer.DiscountViewModel
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.view.option.OptionModel
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Function5

/**
 * The hotel's rooms with their offers, from the app's search: grouped by room (the cheapest room
 * first, [MAX_OFFERS_SHOWN] offers a room until "show more"), by gate, or all by price
 * ([grouping], set by the offers' filters). An offer of results older than
 * [BestOfferInteractor.EXPIRATION_TIMEOUT_MS] is outdated. Shared by the hotel's offers screens.
 */
class OffersInteractor @Suppress("UNUSED_PARAMETER") constructor(
    developerPreferences: DeveloperPreferences,
    deviceInfo: DeviceInfo,
    filtersRepository: FiltersRepository,
    hotelAnalyticsData: HotelAnalyticsData,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    private val initialData: HotelScreenInitialData,
    private val priceFormatter: PriceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository,
    private val stringProvider: StringProvider,
) {

    /**
     * ROOMS groups by roomId under the key "room:<id>", and AGENCIES groups by gateId under
     * "gate:<id>". PRICES is one flat list with no headers or footers.
     */
    enum class Grouping { ROOMS, PRICES, AGENCIES }

    /** The rooms' list as the screen shows it. */
    data class OffersModel(val items: List<ListItem>, val groupByPrice: Boolean, val isFiltersInInitialState: Boolean)

    /**
     * Public, but an accept here skips the clearing of expanded groups that setGrouping does.
     */
    val grouping: BehaviorRelay<Grouping> = BehaviorRelay.createDefault(Grouping.ROOMS)

    /**
     * Holds group keys as model makes them, such as "room:12". Only showMore adds to it and only
     * setGrouping clears it.
     */
    private val expandedGroups: BehaviorRelay<Set<String>> = BehaviorRelay.createDefault(emptySet())

    /** When the results of each search were first seen here (the offers' age). */
    private val resultsTimestamps = HashMap<Search.InitialData, Long>()

    /** The offers of the hotel as last shown, by [OfferModel.offerId] (the offer's hash, one a tariff). */
    private val shownOffers = HashMap<Int, Proposal>()

    /** The list; [first] (the offer that opened the screen) puts its room first. */
    fun observeOffers(first: Proposal?): Observable<OffersModel> =
        Observable.combineLatest(
            hotelOffersRepository.getHotelDataWithFilteredOffers(),
            hotelInfoRepository.getHotelInfo().map { it.roomNames }.onErrorReturnItem(emptyMap()).startWith(emptyMap<Int, String>()),
            profilePreferences.totalPricePerNight.asObservable(),
            grouping,
            expandedGroups,
            Function5 { hotel: GodHotel, roomNames: Map<Int, String>, perNight: Boolean, grouping: Grouping, expanded: Set<String> ->
                model(hotel, roomNames, perNight, grouping, expanded, first)
            }
        ).subscribeOn(rxSchedulers.computation())

    fun showMore(groupKey: String) {
        expandedGroups.accept(expandedGroups.value.orEmpty() + groupKey)
    }

    fun setGrouping(value: Grouping) {
        // Clearing first means the model built for the new grouping sees no keys from the old one.
        // The clear itself emits once more, with the old grouping fully collapsed.
        expandedGroups.accept(emptySet())
        grouping.accept(value)
    }

    /** The offer a row shows. */
    fun offer(offerId: Int): Proposal? = synchronized(shownOffers) { shownOffers[offerId] }

    fun model(
        hotel: GodHotel,
        roomNames: Map<Int, String>,
        perNight: Boolean,
        grouping: Grouping,
        expanded: Set<String>,
        first: Proposal?,
    ): OffersModel {
        // The search is read once per build and not observed, so a change of search state shows
        // only when one of the five combined sources emits.
        val search = searchRepository.searchStream.value
        val params = search?.initialData?.searchParams ?: return OffersModel(emptyList(), false, grouping == Grouping.ROOMS)
        // Results keep the time they were first seen, stored under their initialData, so their age
        // survives rebuilds. Other states take the current time, which gives them an age of about
        // zero.
        val timestamp = if (search is Search.Results) {
            resultsTimestamps.getOrPut(search.initialData) { System.currentTimeMillis() }
        } else System.currentTimeMillis()
        val gates = when (search) {
            is Search.Results -> search.gates
            is Search.Progress -> search.gates
            else -> emptyList()
        }
        // For example, results first seen at time t and rebuilt later than t plus
        // EXPIRATION_TIMEOUT_MS mark every offer of this build as outdated.
        val isOutdated = System.currentTimeMillis() - timestamp > BestOfferInteractor.EXPIRATION_TIMEOUT_MS
        val nights = params.calendarData.nightsCount
        val currency = params.additionalData.currency
        // With per-night prices on, the total is divided by the number of nights when there are
        // any: 300 over 3 nights shows 100. With 0 nights the total stays as it is, avoiding a
        // division by zero.
        fun price(value: Double) = priceFormatter.format(if (perNight && nights > 0) value / nights else value, currency)
        fun offerModel(offer: Proposal): OfferModel {
            val roomName = roomNames[offer.roomId].orEmpty()
            // offerId is the Proposal's hashCode, the same key shownOffers uses, so offer(id)
            // finds the row's offer. Unknown gate or room names become empty strings. A discount
            // appears only when hasValidDiscount holds, and availableRooms stays null unless it is
            // positive.
            return OfferModel(
                offerId = offer.hashCode(),
                gateId = offer.gateId,
                gateName = gates.find { it.id == offer.gateId }?.name.orEmpty(),
                roomId = offer.roomId,
                roomName = roomName,
                roomType = roomName,
                adults = params.guestsData.adults,
                kids = params.guestsData.kids.size,
                price = price(offer.price),
                offerType = offer.offerType,
                discount = offer.discount?.takeIf { offer.hasValidDiscount }?.let { DiscountViewModel(price(it.oldPrice)) },
                options = options(offer, hotel.offers, stringProvider),
                availableRooms = offer.options.available.takeIf { it > 0 }?.toDouble(),
                isOutdated = isOutdated,
                expirationTimeout = BestOfferInteractor.EXPIRATION_TIMEOUT_MS,
                timestamp = timestamp,
                perNight = perNight,
                nights = nights,
                isRtl = false,
            )
        }
        // Refilled under the same lock that offer() takes, so a lookup never sees the map
        // half-cleared. Offers that share a hashCode keep one entry, the last one.
        synchronized(shownOffers) {
            shownOffers.clear()
            hotel.offers.forEach { shownOffers[it.hashCode()] = it }
        }
        val byPrice = hotel.offers.sortedBy { it.price }
        if (grouping == Grouping.PRICES) {
            // Lists every offer with no per-group limit, and isFiltersInInitialState is false.
            return OffersModel(byPrice.map { ListItem.OfferListItem(offerModel(it)) }, groupByPrice = true, isFiltersInInitialState = false)
        }
        // groupBy keeps the order of first appearance, so the group holding the cheapest offer
        // comes first. The stable sort then moves only the group of first's room to the front, and
        // only when grouping by rooms. For example, room 7 from 80 and room 3 from 95, with first
        // in room 3, give room:3 then room:7.
        val groups = byPrice.groupBy { if (grouping == Grouping.ROOMS) "room:${it.roomId}" else "gate:${it.gateId}" }.toList()
            .sortedBy { (_, offers) -> if (first != null && offers.any { it.roomId == first.roomId && grouping == Grouping.ROOMS }) 0 else 1 }
        val items = ArrayList<ListItem>()
        // A header's name is the room's or the gate's, and is null when that name isn't known.
        groups.forEachIndexed { index, (key, offers) ->
            val name = if (grouping == Grouping.ROOMS) roomNames[offers.first().roomId] else gates.find { it.id == offers.first().gateId }?.name
            items += ListItem.RoomHeaderListItem(
                roomKey = key,
                name = name,
                roomType = name.orEmpty(),
                roomPhotos = emptyList(),
                hotelType = hotel.hotel.extendedPropertyType.toSimple(),
                hotelPhoto = hotel.hotel.photoIds.firstOrNull(),
                offersCount = offers.size,
                nights = nights,
            )
            // For example, a group of 5 shows 2 offers and a footer saying show more. After
            // showMore on its key, all 5 show and the footer's text is null.
            val shown = if (key in expanded) offers else offers.take(MAX_OFFERS_SHOWN)
            shown.forEach { items += ListItem.OfferListItem(offerModel(it)) }
            // Every group ends with a footer; only the last group's footer has no divider.
            items += ListItem.RoomFooterListItem(
                roomKey = key,
                text = if (shown.size < offers.size) stringProvider.getString(R.string.hl_show_more) else null,
                hasDivider = index < groups.size - 1,
            )
        }
        return OffersModel(items, groupByPrice = false, isFiltersInInitialState = grouping == Grouping.ROOMS)
    }

    /**
     * options always returns two entries: the meal, then the refund. The companion's offerId gives
     * room 5 at gate 2 the id 5 + 2 * 37 = 79, unrelated to the hashCode ids that rows carry.
     */
    companion object {
        /** Offers a room shows before "show more" (a guess). */
        const val MAX_OFFERS_SHOWN = 2

        /** The best offer's id, as its live view compares it. */
        fun offerId(offer: Proposal): Int = offer.roomId + offer.gateId * 37

        /** The offer's meals (or, without, whether other offers have them) and its refund. */
        fun options(offer: Proposal, offers: List<Proposal>, stringProvider: StringProvider): List<OptionModel> = listOf(
            when (offer.options.mealType) {
                Proposal.MealType.ULTRA_ALL_INCLUSIVE -> OptionModel(stringProvider.getString(R.string.hl_hotel_room_option_ultra_all_inclusive), true)
                Proposal.MealType.ALL_INCLUSIVE -> OptionModel(stringProvider.getString(R.string.hl_hotel_room_option_all_inclusive), true)
                Proposal.MealType.FULL_BOARD -> OptionModel(stringProvider.getString(R.string.hl_hotel_room_option_full_board), true)
                Proposal.MealType.HALF_BOARD -> OptionModel(stringProvider.getString(R.string.hl_hotel_room_option_half_board), true)
                Proposal.MealType.BREAKFAST -> OptionModel(stringProvider.getString(R.string.hl_hotel_room_option_breakfast_included), true)
                // Without meals, the whole hotel's offers decide the text: if any offer has meals,
                // the option points to them; otherwise it says room only. The offer itself has no
                // meals, so it never tips the check.
                Proposal.MealType.NONE -> if (offers.any { it.options.mealType != Proposal.MealType.NONE }) {
                    OptionModel(stringProvider.getString(R.string.hl_hotel_room_option_meals_in_other_offers), false)
                } else {
                    OptionModel(stringProvider.getString(R.string.hl_hotel_room_option_room_only), false)
                }
            },
            if (offer.options.refundable) OptionModel(stringProvider.getString(R.string.hl_hotel_room_option_refund), true)
            else OptionModel(stringProvider.getString(R.string.hl_hotel_room_option_no_refund), false),
        )
    }
}
