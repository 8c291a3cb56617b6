/*
 * Converts history entries between the server model, the database model and search parameters, and
 * hands segment lists to SegmentsConverter. Timestamps travel to and from the server as text in
 * the shared dateFormat, so parsing and formatting use one pattern.
 */
package ru.cyvatix.api.history.converters

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.cyvatix.api.history.entity.HistoryApiModel
import ru.cyvatix.core.search.`object`.SearchData
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.HistoryDbModel

object HistoryItemConverter {

  /**
   * The pattern keeps milliseconds and uses the device's default locale and time zone, so the same
   * device parses back what it formatted.
   */
  @JvmField
  val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

  @JvmStatic
  @Throws(ParseException::class)
  fun toDbHistoryObject(historyItem: HistoryApiModel): HistoryDbModel {
    // A missing server id or price is stored as 0, and a searchDate that does not match dateFormat
    // makes parse throw ParseException.
    return HistoryDbModel(
        SegmentsConverter.convertFromHistoryApiModelToHistoryDbModelSegments(historyItem.segments),
        passengers = historyItem.passengers,
        tripClass = historyItem.tripClass,
        serverId = historyItem.id ?: 0,
        price = historyItem.price?.value?.toLong() ?: 0,
        timestamp = dateFormat.parse(historyItem.searchDate).time
    )
  }

  @JvmStatic
  fun toDbHistoryObject(searchParams: SearchParams, searchData: SearchData?): HistoryDbModel {
    val passengers = searchParams.passengers
    val searchSegments = searchParams.segments
    val segments = SegmentsConverter.convertFromSearchSegmentsToHistoryDbModelSegments(searchSegments)
    val tripClass = searchParams.tripClass
    // search type 1 is a multi-city search
    val isMulti = searchParams.type == 1
    val price = if (searchData == null) 0L else searchData.minPrice
    // The timestamp is the moment of conversion, not a time taken from the search.
    val timestamp = Calendar.getInstance().timeInMillis
    return HistoryDbModel(segments, isMulti, passengers, tripClass, price = price, timestamp = timestamp)
  }

  @JvmStatic
  fun toHistoryApiModel(dbObject: HistoryDbModel): HistoryApiModel {
    // Server id 0 is sent as null, undoing the 0 default used when reading from the server. Only a
    // negative price becomes null, so a stored price of 0 is still sent as Price(0).
    return HistoryApiModel(
        if (dbObject.serverId == 0.toLong()) null else dbObject.serverId,
        dateFormat.format(dbObject.timestamp),
        dbObject.passengers,
        if (dbObject.price < 0) null else HistoryApiModel.Price(dbObject.price.toInt()),
        SegmentsConverter.convertFromHistoryDbModelToHistoryApiModel(dbObject.segments),
        dbObject.tripClass
    )
  }

  @JvmStatic
  fun toSearchParams(historyDbModel: HistoryDbModel, appCurrency: String) : SearchParams {
    // Only passengers, segments, class and the given currency reach the rebuilt search, tagged
    // with the history source. The multi-city flag and the price are dropped.
    return SearchParams.Builder()
        .passengers(historyDbModel.passengers)
        .segments(SegmentsConverter.convertFromHistoryDbModelToSearchSegments(historyDbModel.segments))
        .currency(appCurrency)
        .tripClass(historyDbModel.tripClass)
        .source(".history")
        .build()
  }
}
