/*
 * Renders an amenities segment as a header plus a two-column grid of amenity items, inflated from
 * a layout. bindTo picks the title by model type (the hotel type's title for hotel data, a fixed
 * string for room data) and passes the list to applyAmenities, which sets the header and fills the
 * grid.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.ui.util.getString
import com.calbelor.api.model.Amenities
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesModel
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesModel
import com.calbelor.ui.screen.hotel.main.view.TwoColumnsLayout
import com.calbelor.ui.screen.hotel.toAmenitiesTitle
import com.calbelor.ui.view.recycler.ItemView

class AmenitiesView(context: Context, attributeSet: AttributeSet) :
  LinearLayout(context, attributeSet),
  ItemView<AmenitiesModel> {
  companion object {
    /**
     * The view is inflated with attachToRoot false, so the caller must attach it, and the cast
     * requires the layout's root to be an AmenitiesView.
     */
    fun create(parent: ViewGroup): AmenitiesView {
      val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      return inflater.inflate(R.layout.hl_hotel_segment_amenities, parent, false) as AmenitiesView
    }
  }

  override fun bindTo(model: AmenitiesModel) {
    // A model that is neither LoadedData type leaves the view as it was.
    when (model) {
      is HotelAmenitiesModel.LoadedData -> {
        applyAmenities(
          data = model.data,
          title = model.hotelType.toAmenitiesTitle(resources)
        )
      }
      is RoomAmenitiesModel.LoadedData -> {
        applyAmenities(
          data = model.data,
          title = getString(R.string.hl_rooms_amenities)
        )
      }
    }
  }

  fun applyAmenities(data: List<Amenities.Amenity>, title: String) {
    findViewById<TextView>(R.id.header).text = title
    val amenitiesView = findViewById<TwoColumnsLayout>(R.id.amenities)
    // Amenity views are only created once, on the first bind
    if (amenitiesView.childCount == 0) {
      val views = data.map { amenity ->
        AmenityViewFactory.createView(amenitiesView.findViewById<TwoColumnsLayout>(R.id.amenities), amenity)
      }
      amenitiesView.add(views, 2)
    }
  }
}
