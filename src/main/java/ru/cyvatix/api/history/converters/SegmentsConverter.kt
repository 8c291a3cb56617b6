/*
 * Converts flight segment lists between search segments, server history segments and database
 * history segments, keeping one output per input in the same order. Search segments hold types as
 * integer codes, while the server and database models hold strings. Conversions into or out of
 * search segments therefore go through SegmentTypeConverter, and server-to-database copying passes
 * the type strings through unchanged.
 */
package ru.cyvatix.api.history.converters

import ru.cyvatix.api.history.entity.HistoryApiModel
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.db.objects.HistorySegmentDbModel

object SegmentsConverter {

  @JvmStatic
  fun convertFromHistoryApiModelToSearchSegments(segments: List<HistoryApiModel.Segment>) : List<Segment> {
    // Destructures each server segment into date, origin and destination. A missing or unknown
    // type name triggers a blocking airport lookup.
    return segments.map { (date, origin, destination) ->
      Segment().apply {
        this.date = date
        this.origin = origin.code
        originType = SegmentTypeConverter.getSegmentTypeInt(origin.type, origin.code)
        this.destination = destination.code
        destinationType = SegmentTypeConverter.getSegmentTypeInt(destination.type, destination.code)
      }
    }
  }

  @JvmStatic
  fun convertFromHistoryDbModelToSearchSegments(segments: List<HistorySegmentDbModel>): List<Segment> {
    return segments.map { segment ->
      Segment().apply {
        date = segment.date
        origin = segment.origin
        // Stored type strings become codes again. For example, a null type whose IATA code is
        // found as an airport yields 2.
        originType = SegmentTypeConverter.getSegmentTypeInt(segment.originType, segment.origin)
        destination = segment.destination
        destinationType = SegmentTypeConverter.getSegmentTypeInt(segment.destinationType, segment.destination)
      }
    }
  }

  @JvmStatic
  fun convertFromHistoryDbModelToHistoryApiModel(segments: List<HistorySegmentDbModel>): List<HistoryApiModel.Segment> {
    return segments.map { segment ->
      HistoryApiModel.Segment(
          segment.date,
          HistoryApiModel.IataPoint(segment.origin, segment.originType),
          HistoryApiModel.IataPoint(segment.destination, segment.destinationType))
    }
  }

  /**
   * Any code other than 2, including 0, is written as city.
   */
  @JvmStatic
  fun fromSearchToHistory(segments: List<Segment>) = segments.map { segment ->
    HistoryApiModel.Segment(
        segment.date,
        HistoryApiModel.IataPoint(segment.origin, SegmentTypeConverter.getSegmentTypeString(segment.originType)),
        HistoryApiModel.IataPoint(segment.destination, SegmentTypeConverter.getSegmentTypeString(segment.destinationType))
    )
  }

  @JvmStatic
  fun convertFromHistoryApiModelToHistoryDbModelSegments(segments: List<HistoryApiModel.Segment>) : List<HistorySegmentDbModel> {
    // Type strings are copied exactly as received, with no check against the known names.
    return segments.map{ segment ->
      HistorySegmentDbModel(
          segment.origin.code,
          segment.destination.code,
          segment.date,
          segment.origin.type,
          segment.destination.type
      )
    }
  }

  @JvmStatic
  fun convertFromSearchSegmentsToHistoryDbModelSegments(segments: List<Segment>) : List<HistorySegmentDbModel> {
    return segments.map { segment ->
      val originType = SegmentTypeConverter.getSegmentTypeString(segment.originType)
      val destinationType = SegmentTypeConverter.getSegmentTypeString(segment.destinationType)
      HistorySegmentDbModel(segment.origin, segment.destination, segment.date, originType, destinationType)
    }
  }
}
