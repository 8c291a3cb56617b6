/*
 * Turns one SearchParams into a stream of Search states. The params become a Request, whose start
 * call returns the hotels, gates and seasons. Each gate's offers are then merged into one map by
 * hotel id, and godHotels reads that map to rebuild the full hotel list for every state. Later
 * states therefore include all earlier offers, and the whole chain is subscribed on the io
 * scheduler.
 */
package com.calbelor.sdk.engine

import android.graphics.Color
import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.Amenities
import com.calbelor.api.model.Badge
import com.calbelor.api.model.Chain
import com.calbelor.api.model.City
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.District
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Poi
import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.model.Gate
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.OfferType
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Observable

/**
 * Runs hotel searches against the hotels API, one engine per SDK component: a search asks for the
 * destination's hotels and gates, then each gate in turn for its offers, so the progress grows
 * gate by gate. The currency repository and build info are part of its graph but not read here.
 */
class SearchEngine @Suppress("UNUSED_PARAMETER") constructor(
    private val calbelorApi: CalbelorApi,
    private val rxSchedulers: RxSchedulers,
    currencyRepository: CurrencyRepository,
    buildInfo: BuildInfo,
) {

    /**
     * The states of one search: [Search.Progress] once the hotels are known and after each gate's
     * answer, then [Search.Results]; a failed call ends it in [Search.Error].
     */
    fun search(searchParams: SearchParams): Observable<Search> {
        // Carried unchanged into every state, including Error, so a subscriber can always tell
        // which params a state belongs to.
        val initialData = Search.InitialData(searchParams)
        // Built once and reused for the start call and every gate call, so all calls share the
        // same destination, dates, guests and currency.
        val request = Request.of(searchParams)
        // A failure here or at any later step becomes one final Error state instead of an error
        // signal.
        return request.start(calbelorApi)
            .flatMapObservable { start ->
                val hotels = start.hotels.orEmpty().map { it.toHotel() to it.cardBadges() }
                // The order of gates in the start answer sets the order in which they are queried.
                val gates = start.gates.orEmpty().map { Gate(it.id, it.name) }
                val seasons = start.seasons.orEmpty().mapKeys { it.key.toInt() }
                // Offers per hotel id, added to after each gate answers; it belongs to this
                // subscription's flatMapObservable and is read by every later state.
                val offers = mutableMapOf<Int, List<Proposal>>()
                val answered = mutableSetOf<Int>()
                // concatMapSingle waits for one gate's answer before asking the next, so a failing
                // gate call ends the stream in Error and the gates not yet asked are never
                // queried.
                val progress = Observable.fromIterable(gates)
                    .concatMapSingle { gate -> request.gate(calbelorApi, gate.id) }
                    .map { answer ->
                        answer.offers.orEmpty().groupBy { it.hotelId }.forEach { (hotelId, hotelOffers) ->
                            offers[hotelId] = offers[hotelId].orEmpty() + hotelOffers.map { it.toProposal(gates.first { gate -> gate.id == answer.gateId }) }
                        }
                        // Offers for a hotel already seen are appended: a hotel with 2 offers from
                        // gate 1 and 1 from gate 2 ends with 3, in gate order. An answer whose
                        // gateId is not among the start's gates makes first() throw, which ends
                        // the search in Error.
                        answered += answer.gateId
                        // toSet() copies the answered ids, so each emitted Progress keeps its own
                        // snapshot.
                        Search.Progress(initialData, gates, answered.toSet(), godHotels(hotels, offers, finished = false))
                    }
                // The first Progress has no answered gates, and every hotel is LOADING because
                // there are no offers yet, so hotels can show before any gate replies.
                Observable.just<Search>(Search.Progress(initialData, gates, emptySet(), godHotels(hotels, offers, finished = false)))
                    .concatWith(progress)
                    .concatWith(Observable.fromCallable {
                        Search.Results(initialData, godHotels(hotels, offers, finished = true), gates, seasons)
                    })
            }
            .onErrorReturn { Search.Error(initialData, it) }
            .subscribeOn(rxSchedulers.io())
    }

    /**
     * Rebuilds the whole list each time, in the start answer's hotel order, so each state is
     * complete rather than a diff; minPriceOffer is the cheapest merged offer, or null with none.
     */
    private fun godHotels(
        hotels: List<Pair<Hotel, List<Badge>>>,
        offers: Map<Int, List<Proposal>>,
        finished: Boolean,
    ): List<GodHotel> =
        hotels.map { (hotel, badges) ->
            val hotelOffers = offers[hotel.id].orEmpty()
            GodHotel(
                hotel = hotel,
                minPriceOffer = hotelOffers.minByOrNull { it.price },
                offers = hotelOffers,
                roomsAvailability = when {
                    // HAS_ROOMS applies as soon as any gate has offered the hotel; without offers
                    // the hotel stays LOADING until Results, where finished turns it into
                    // NO_ROOMS.
                    hotelOffers.isNotEmpty() -> RoomsAvailability.HAS_ROOMS
                    finished -> RoomsAvailability.NO_ROOMS
                    else -> RoomsAvailability.LOADING
                },
                searchCardBadges = badges,
            )
        }

    /**
     * Keeps only badges with showOnCard == true; a null flag counts as false.
     */
    private fun CalbelorApi.HotelResponse.cardBadges(): List<Badge> =
        badges.orEmpty().filter { it.showOnCard == true }.map {
            // Color.parseColor throws on a color string it cannot parse, and that ends the search
            // in Error.
            Badge(it.code, it.type, it.label, Color.parseColor(it.color), true)
        }

    private fun CalbelorApi.HotelResponse.toHotel(): Hotel {
        // Missing numbers default to 0 and missing lists to empty, while chain stays null when
        // absent. An unknown or null property type becomes OTHER, and amenities whose forRoom is
        // not true are counted as hotel amenities.
        return Hotel(
            id = id,
            name = name,
            stars = stars ?: 0,
            rating = rating ?: 0,
            ratingReviewsCount = reviewsCount ?: 0,
            priceGroup = priceGroup,
            photoIds = photoIds.orEmpty(),
            city = City(city.id, city.name, Coordinates(city.lat, city.lon)),
            districts = districts.orEmpty().map { District(it.id, it.name) },
            location = Coordinates(lat, lon),
            address = address.orEmpty(),
            distanceToCenter = distanceToCenter ?: 0.0,
            nearestPoisByCategory = nearestPois.orEmpty().associate {
                // associate keeps the last POI for each category when several share one.
                it.category to (Poi(it.id.toLong(), it.name, it.category, Coordinates(it.lat, it.lon), metaSearchRequired = false) to it.distance)
            },
            extendedPropertyType = PropertyType.Extended.values()
                .firstOrNull { it.name.equals(propertyType, ignoreCase = true) } ?: PropertyType.Extended.OTHER,
            badges = badges.orEmpty().map { Badge(it.code, it.type, it.label, Color.parseColor(it.color), it.showOnCard == true) },
            guestLanguages = guestLanguages.orEmpty(),
            chain = chain?.let { Chain(it.id, it.name) },
            amenities = amenities.orEmpty().map { it to Amenities.Amenity(it.code, it.name) }.let { all ->
                Amenities(hotel = all.filter { it.first.forRoom != true }.map { it.second }, room = all.filter { it.first.forRoom == true }.map { it.second })
            },
        )
    }

    /**
     * The gate is the one matched to the answer's gateId. Meal names match MealType regardless of
     * case, unknown ones become NONE, and missing refundable or available become false and 0.
     */
    private fun CalbelorApi.OfferResponse.toProposal(gate: Gate) = Proposal(
        roomId = roomId,
        gateId = gate.id,
        price = price,
        priceInUsd = priceUsd,
        discount = discount,
        options = Proposal.Options(
            mealType = Proposal.MealType.values()
                .firstOrNull { it.name.equals(meal, ignoreCase = true) } ?: Proposal.MealType.NONE,
            refundable = refundable ?: false,
            available = available ?: 0,
        ),
        offerType = when {
            // Discount is checked first, so an offer with both a discount and the special flag
            // counts as DISCOUNT.
            discount != null -> OfferType.DISCOUNT
            special == true -> OfferType.SPECIAL_OFFER
            else -> OfferType.DEFAULT
        },
        gate = gate,
    )

    /** A search's params as the API's calls take them. */
    private data class Request(
        val cityId: Long?,
        val hotelId: Long?,
        val lat: Double?,
        val lon: Double?,
        val checkIn: String,
        val checkOut: String,
        val adults: Int,
        val kids: String,
        val currency: String,
    ) {
        // Both calls send the same fields; the gate call adds only the gate id.
        fun start(api: CalbelorApi) =
            api.searchStart(cityId, hotelId, lat, lon, checkIn, checkOut, adults, kids, currency)

        fun gate(api: CalbelorApi, gateId: Int) =
            api.searchGate(cityId, hotelId, lat, lon, checkIn, checkOut, adults, kids, currency, gateId)

        companion object {
            // At most one of cityId, hotelId or the lat/lon pair is set, chosen by the
            // destination's type; any other destination type leaves all four null.
            fun of(params: SearchParams): Request {
                val destination = params.destinationData
                val point = when (destination) {
                    is DestinationData.MapPoint -> destination.latitude to destination.longitude
                    is DestinationData.Poi -> destination.latitude to destination.longitude
                    else -> null
                }
                // Dates are sent as their toString() form, and kids are joined with commas, so [3,
                // 7] becomes "3,7" and an empty list gives an empty string.
                return Request(
                    cityId = (destination as? DestinationData.City)?.city?.id,
                    hotelId = (destination as? DestinationData.Hotel)?.hotel?.id,
                    lat = point?.first,
                    lon = point?.second,
                    checkIn = params.calendarData.checkIn.toString(),
                    checkOut = params.calendarData.checkOut.toString(),
                    adults = params.guestsData.adults,
                    kids = params.guestsData.kids.joinToString(","),
                    currency = params.additionalData.currency,
                )
            }
        }
    }
}
