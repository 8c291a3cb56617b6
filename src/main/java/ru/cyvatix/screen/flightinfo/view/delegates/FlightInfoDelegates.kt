/*
 * Renders each flight info row. A generic base delegate matches an item by its class, inflates the
 * row's layout and leaves binding to subclasses, which fill views by id from string resources. The
 * amenities and aircraft history rows rebuild their child views on every bind, because holders are
 * reused for other items. The data-less rows keep the base's empty bind, so their layouts show as
 * inflated.
 */
package ru.cyvatix.screen.flightinfo.view.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.base.R
import ru.cyvatix.base.databinding.ItemFlightInfoAmenitiesBinding
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.AmenityType
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.BodyType
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.PunctualityLevel
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.SeatSize

/** A row of the flight info screen: [I] items shown in [layout] by [bind]. */
abstract class FlightInfoRowDelegate<I : FlightInfoViewItem>(
    private val itemClass: Class<I>,
    @LayoutRes private val layout: Int
) : AbsListItemAdapterDelegate<I, FlightInfoViewItem, FlightInfoRowDelegate.Holder>() {

    /**
     * Looks the view up by id on each call, with no caching. The id must name a TextView in the
     * inflated layout.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        fun text(id: Int): TextView = itemView.findViewById(id)
    }

    /**
     * isInstance matches object items such as Loading as well as data class items, by type alone.
     */
    override fun isForViewType(item: FlightInfoViewItem, items: MutableList<FlightInfoViewItem>, position: Int): Boolean =
        itemClass.isInstance(item)

    /**
     * The parent supplies layout params only. Attaching the view is left to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolder(item: I, holder: Holder, payloads: MutableList<Any>) = bind(item, holder)

    /**
     * Empty by default. The static rows rely on this.
     */
    open fun bind(item: I, holder: Holder) {
    }
}

class FlightAircraftDetailsDelegate :
    FlightInfoRowDelegate<FlightInfoViewItem.FlightAircraftDetails>(FlightInfoViewItem.FlightAircraftDetails::class.java, R.layout.item_flight_info_header) {

    override fun bind(item: FlightInfoViewItem.FlightAircraftDetails, holder: Holder) {
        val res = holder.itemView.resources
        holder.text(R.id.flightNumberTextView).text = res.getString(R.string.flight_info_flight_number, item.flightNumber)
        // Minutes are split into hours and the remainder: 135 gives 2 and 15.
        val duration = res.getString(R.string.flight_info_duration, item.durationMinutes / 60, item.durationMinutes % 60)
        // Without an aircraft name, the duration goes into the unknown-aircraft string instead.
        holder.text(R.id.planeInfoText).text = if (item.aircraftName != null) {
            res.getString(R.string.flight_info_duration_on_airpline, item.aircraftName, duration)
        } else {
            res.getString(R.string.flight_info_duration_on_unknown_airpline_long, duration)
        }
        holder.text(R.id.bodyTypeTextView).apply {
            // Hidden when the body type is unknown. The text is also cleared, so a reused holder
            // shows nothing stale.
            visibility = if (item.bodyType == null) View.GONE else View.VISIBLE
            text = when (item.bodyType) {
                BodyType.WIDE -> res.getString(R.string.flight_info_aircraft_wide)
                BodyType.NARROW -> res.getString(R.string.flight_info_aircraft_narrow)
                null -> ""
            }
        }
    }
}

class FlightSeatsDelegate :
    FlightInfoRowDelegate<FlightInfoViewItem.FlightSeatsDetails>(FlightInfoViewItem.FlightSeatsDetails::class.java, R.layout.item_flight_info_seats) {

    override fun bind(item: FlightInfoViewItem.FlightSeatsDetails, holder: Holder) {
        val res = holder.itemView.resources
        // Each size shows with the seat's notation. A null size sets empty text rather than
        // leaving the previous row's value.
        holder.text(R.id.seatPitchSizeTextView).text = item.pitch?.let { res.getString(R.string.seat_dimen, it, item.notation) }.orEmpty()
        holder.text(R.id.seatPitchTypeTextView).text = when (item.pitchDescription) {
            SeatSize.WIDER -> res.getString(R.string.seat_pitch_wider)
            SeatSize.STANDARD -> res.getString(R.string.seat_pitch_standard)
            SeatSize.NARROW -> res.getString(R.string.seat_pitch_narrow)
            null -> ""
        }
        holder.text(R.id.seatWidthSizeTextView).text = item.width?.let { res.getString(R.string.seat_dimen, it, item.notation) }.orEmpty()
        holder.text(R.id.seatWidthTypeTextView).text = when (item.widthDescription) {
            SeatSize.WIDER -> res.getString(R.string.seat_width_wider)
            SeatSize.STANDARD -> res.getString(R.string.seat_width_standard)
            SeatSize.NARROW -> res.getString(R.string.seat_width_narrow)
            null -> ""
        }
        // The row layout line is filled only when the layout is known.
        holder.text(R.id.seatsRowSchemeTextView).text = item.rowLayout?.let { res.getString(R.string.flight_info_row_layout, it) }.orEmpty()
    }
}

class FlightAmenitiesDelegate :
    FlightInfoRowDelegate<FlightInfoViewItem.FlightAmenitiesDetails>(FlightInfoViewItem.FlightAmenitiesDetails::class.java, R.layout.item_flight_info_amenities) {

    override fun bind(item: FlightInfoViewItem.FlightAmenitiesDetails, holder: Holder) {
        val list = ItemFlightInfoAmenitiesBinding.bind(holder.itemView).servicesListContainer
        val res = holder.itemView.resources
        // Cleared first. Otherwise a reused holder would keep the previous item's rows and add
        // duplicates.
        list.removeAllViews()
        // One inflated row per amenity, in the order the mapper built them.
        item.amenities.forEach { amenity ->
            val row = LayoutInflater.from(list.context).inflate(R.layout.view_flight_info_amenity, list, false)
            val name = res.getString(
                when (amenity.type) {
                    AmenityType.WIFI -> R.string.wifi
                    AmenityType.POWER -> R.string.flight_info_power
                    AmenityType.FOOD -> R.string.food
                    AmenityType.ENTERTAINMENT -> R.string.flight_info_entertainment
                }
            )
            // Absence wins over paid: exists false shows not-included even when paid is true.
            row.findViewById<TextView>(R.id.serviceTextView).text = when {
                !amenity.exists -> res.getString(R.string.flight_info_service_no_included, name)
                amenity.paid -> res.getString(R.string.flight_info_service_paid, name)
                else -> name
            }
            list.addView(row)
        }
    }
}

class FlightAircraftHistoryDelegate :
    FlightInfoRowDelegate<FlightInfoViewItem.FlightAircraftHistoryStats>(FlightInfoViewItem.FlightAircraftHistoryStats::class.java, R.layout.item_flight_info_plane_stats) {

    override fun bind(item: FlightInfoViewItem.FlightAircraftHistoryStats, holder: Holder) {
        val list = holder.itemView.findViewById<LinearLayout>(R.id.planeStatsContainer)
        val res = holder.itemView.resources
        // Cleared for the same reason as the amenities list.
        list.removeAllViews()
        // One TextView built in code per aircraft, in the given order. The age variant is used
        // only when the fleet age is known.
        item.aircraft.forEach { stat ->
            list.addView(TextView(list.context).apply {
                text = if (stat.ageYears != null) {
                    res.getString(R.string.flight_info_aircraft_share_with_age, stat.name, stat.percent, stat.ageYears)
                } else {
                    res.getString(R.string.flight_info_aircraft_share, stat.name, stat.percent)
                }
            })
        }
    }
}

class FlightPunctualityDelegate :
    FlightInfoRowDelegate<FlightInfoViewItem.FlightPunctualityDetails>(FlightInfoViewItem.FlightPunctualityDetails::class.java, R.layout.item_flight_info_punctuality) {

    override fun bind(item: FlightInfoViewItem.FlightPunctualityDetails, holder: Holder) {
        val res = holder.itemView.resources
        holder.text(R.id.punctualityLevelTextView).text = res.getString(
            when (item.level) {
                PunctualityLevel.GOOD -> R.string.flight_info_punctuality_good
                PunctualityLevel.AVERAGE -> R.string.flight_info_punctuality_average
                PunctualityLevel.BAD -> R.string.flight_info_punctuality_bad
            }
        )
        // The percent is shown as the mapper rounded it.
        holder.text(R.id.onTimeTextView).text = res.getString(R.string.flight_info_on_time, item.onTimePercent)
        holder.text(R.id.timeDelayView).apply {
            // Hidden without a mean delay, and the text is emptied as well.
            visibility = if (item.delayMinutes == null) View.GONE else View.VISIBLE
            text = item.delayMinutes?.let { res.getString(R.string.flight_info_mean_delay, it) }.orEmpty()
        }
    }
}

/** The rows without data: loading, no information, the disclaimer. */
class FlightInfoStaticRowDelegate<I : FlightInfoViewItem>(itemClass: Class<I>, @LayoutRes layout: Int) :
    FlightInfoRowDelegate<I>(itemClass, layout)
