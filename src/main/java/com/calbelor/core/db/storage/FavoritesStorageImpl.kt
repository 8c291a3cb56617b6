/*
 * Stores favorite hotels, together with the search they were saved under, in two tables through
 * FavoritesDao. It serves them as a stream that is read again after every successful add or
 * remove. A hotel is flattened into a FavoriteHotelRow: lists and maps become Gson JSON,
 * coordinates become "lat,lon" text, and the property type becomes its ordinal. Search params go
 * into a row keyed by the hotel's city id, and reading joins the two tables in memory by that id.
 * As a result, hotels in the same city share one set of search params.
 */
package com.calbelor.core.db.storage

import com.calbelor.api.model.City
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.District
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Poi
import com.calbelor.api.model.PropertyType
import com.calbelor.core.db.api.model.FavoriteHotel
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.core.db.dao.FavoriteHotelRow
import com.calbelor.core.db.dao.FavoriteSearchParamsRow
import com.calbelor.core.db.dao.FavoritesDao
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.LocalDate

/**
 * [FavoritesStorage] over the Room [FavoritesDao]: reads and writes on the io scheduler; each
 * write makes the observers read the tables again.
 */
class FavoritesStorageImpl(
    private val favoritesDao: FavoritesDao,
    private val rxSchedulers: RxSchedulers,
) : FavoritesStorage {

    /**
     * Starts with one value, so each new observer reads the tables once right away. Each later
     * emission after a write triggers another read.
     */
    private val changes = BehaviorSubject.createDefault(Unit)
    private val gson = Gson()

    /**
     * read runs on the io scheduler for every emission, and each subscriber runs its own DAO
     * queries.
     */
    override fun observeFavorites(): Observable<List<FavoriteHotel>> =
        changes.observeOn(rxSchedulers.io()).map { read() }

    /**
     * Nothing runs until subscribed. Observers are notified only after both inserts finish without
     * error.
     */
    override fun add(hotel: Hotel, searchParams: SearchParams): Completable =
        Completable.fromAction {
            favoritesDao.insertSearchParams(searchParams.toRow(hotel.city.id))
            // The params row is inserted before the hotel row. The rank is the time of adding, in
            // milliseconds.
            favoritesDao.insertHotel(hotel.toRow(System.currentTimeMillis()))
        }
            .subscribeOn(rxSchedulers.io())
            .doOnComplete { changes.onNext(Unit) }

    override fun remove(hotelId: Int): Completable =
        Completable.fromAction {
            favoritesDao.deleteHotel(hotelId)
            // Runs after the hotel delete, so the cleanup sees the table without this hotel.
            favoritesDao.deleteUnusedSearchParams()
        }
            .subscribeOn(rxSchedulers.io())
            .doOnComplete { changes.onNext(Unit) }

    private fun read(): List<FavoriteHotel> {
        // associateBy keeps the last row for a repeated city id. A hotel whose city has no params
        // row gets null params.
        val params = favoritesDao.searchParams().associateBy { it.cityId }
        return favoritesDao.hotels().map { row ->
            val hotel = row.toHotel()
            FavoriteHotel(hotel, params[row.cityId]?.toSearchParams(hotel.city))
        }
    }

    /**
     * distanceToCenter is truncated to whole units: 2.7 is stored as 2 and read back as 2.0. The
     * property type is stored by ordinal, so the Extended constants must keep their order for
     * stored rows to read back the same.
     */
    private fun Hotel.toRow(rank: Long) = FavoriteHotelRow(
        hotelId = id,
        name = name,
        address = address,
        coordinates = location.toText(),
        rating = rating,
        stars = stars,
        reviewsCount = ratingReviewsCount,
        priceGroup = priceGroup,
        photoIds = gson.toJson(photoIds),
        districts = gson.toJson(districts),
        distanceToCenter = distanceToCenter.toInt(),
        nearestPois = gson.toJson(nearestPoisByCategory),
        extendedPropertyType = extendedPropertyType.ordinal,
        cityId = city.id,
        cityName = city.name,
        cityCenterCoordinates = city.location.toText(),
        rank = rank,
    )

    /**
     * Inverse of toRow. JSON fields are parsed with explicit TypeTokens so that Gson builds the
     * generic List and Map types.
     */
    private fun FavoriteHotelRow.toHotel() = Hotel(
        id = hotelId,
        name = name,
        stars = stars,
        rating = rating,
        ratingReviewsCount = reviewsCount,
        priceGroup = priceGroup,
        photoIds = gson.fromJson(photoIds, object : TypeToken<List<Long>>() {}.type),
        city = City(cityId, cityName, cityCenterCoordinates.toCoordinates()),
        districts = gson.fromJson(districts, object : TypeToken<List<District>>() {}.type),
        location = coordinates.toCoordinates(),
        address = address,
        distanceToCenter = distanceToCenter.toDouble(),
        nearestPoisByCategory = gson.fromJson(nearestPois, object : TypeToken<Map<String, Pair<Poi, Int>>>() {}.type),
        extendedPropertyType = PropertyType.Extended.values()[extendedPropertyType],
    )

    /**
     * Dates are stored as LocalDate's ISO text, which LocalDate.parse reads back. Kids' ages are
     * joined with commas, so [3, 7] becomes "3,7".
     */
    private fun SearchParams.toRow(cityId: Int) = FavoriteSearchParamsRow(
        cityId = cityId,
        checkIn = calendarData.checkIn.toString(),
        checkOut = calendarData.checkOut.toString(),
        adults = guestsData.adults,
        kids = guestsData.kids.joinToString(","),
        currency = additionalData.currency,
    )

    /**
     * The destination is rebuilt from the hotel's city rather than stored. An empty kids string
     * splits into one empty item, which the filter drops, giving an empty list.
     */
    private fun FavoriteSearchParamsRow.toSearchParams(city: City) = SearchParams(
        destinationData = DestinationData.City(DestinationData.Place(city.id.toLong(), city.name)),
        calendarData = CalendarData(LocalDate.parse(checkIn), LocalDate.parse(checkOut)),
        guestsData = GuestsData(adults, kids.split(",").filter { it.isNotEmpty() }.map { it.toInt() }),
        additionalData = AdditionalData(currency),
    )

    /**
     * A Double's text always uses a dot, which leaves the comma free as a separator: (55.75,
     * 37.62) becomes "55.75,37.62".
     */
    private fun Coordinates.toText() = "$lat,$lon"

    /**
     * Expects exactly the toText form: the first part is latitude, the second longitude.
     */
    private fun String.toCoordinates() = split(",").let { Coordinates(it[0].toDouble(), it[1].toDouble()) }
}
