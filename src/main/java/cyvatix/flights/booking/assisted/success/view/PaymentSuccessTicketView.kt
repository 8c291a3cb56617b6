/*
 * Compound ticket card that inflates its own layout in init and is filled from a
 * PaymentSuccessModel through setData. setData writes the PNR, appends one inflated row per flight
 * leg to vFlightsContainer, and maps the legs to FlightMeta values for the carrier logo area.
 * setUpCarrierLogo clears the logo container and adds either a multi-carrier or a single-carrier
 * logo. Both logos are sized from the same carrier_logo dimensions and aligned to the end.
 */
package cyvatix.flights.booking.assisted.success.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.widget.multicarrierlogo.MultiCarrierLogoView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel
import cyvatix.flights.search.engine.model.VehicleType
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.screen.results.view.CarrierLogoView
import ru.cyvatix.utils.extentions.toCarrierLogoMeta

class PaymentSuccessTicketView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_assisted_booking_payment_success_ticket,
            this, true
        )
    }

    fun addFlightView(flight: PaymentSuccessModel.FlightModel) {
        val vFlightsContainer = findViewById<LinearLayout>(R.id.vFlightsContainer)
        // Inflated with attachToRoot false so the row gets layout params from the container, then
        // added explicitly below.
        val flightView =
            LayoutInflater.from(vFlightsContainer.context).inflate(R.layout.item_assisted_booking_payment_success_flight, vFlightsContainer, false) as LinearLayout
        flightView.findViewById<TextView>(R.id.tvOrigin).text = flight.origin
        flightView.findViewById<TextView>(R.id.tvDestination).text = flight.destination
        vFlightsContainer.addView(flightView)
    }

    fun setData(data: PaymentSuccessModel) {
        findViewById<TextView>(R.id.tvPnrNumber).text = data.pnr
        // Rows are appended without clearing the container, so each setData call adds another set
        // of rows.
        data.flights.forEach { flight ->
            addFlightView(flight)
        }

        setUpCarrierLogo(
            data.flights.map {
                // Every leg is tagged as VehicleType.PLANE.
                FlightMeta(it.number, it.operatingCarrier, VehicleType.PLANE)
            }
        )
    }

    private fun setUpCarrierLogo(flights: List<FlightMeta>) {
        val carrierLogoContainer = findViewById<FrameLayout>(R.id.carrierLogoContainer)
        // Clearing first keeps exactly one logo view in the container after each call.
        carrierLogoContainer.removeAllViews()
        // Two or more legs get the multi-carrier logo, and a single leg gets the single logo built
        // from its first element.
        if (flights.size > 1) {
            carrierLogoContainer.addView(createMultiCarrierLogo(flights))
        } else {
            carrierLogoContainer.addView(createSingleCarrierLogo(flights.first()))
        }
    }

    fun createSingleCarrierLogo(flight: FlightMeta): View {
        val logo = CarrierLogoView(context)
        val logoWidth = context.resources.getDimensionPixelSize(R.dimen.carrier_logo_width)
        val logoHeight = context.resources.getDimensionPixelSize(R.dimen.carrier_logo_height)
        logo.layoutParams = FrameLayout.LayoutParams(logoWidth, logoHeight).apply {
            // END gravity places the logo at the trailing edge of the FrameLayout container.
            gravity = Gravity.END
        }
        logo.setData(flight.carrierIata, flight.number)

        return logo
    }

    fun createMultiCarrierLogo(flights: List<FlightMeta>): View {
        val multiCarrierLogoView = MultiCarrierLogoView(context)
        val logoWidth = multiCarrierLogoView.context.resources.getDimensionPixelSize(R.dimen.carrier_logo_width)
        val logoHeight = multiCarrierLogoView.context.resources.getDimensionPixelSize(R.dimen.carrier_logo_height)
        multiCarrierLogoView.layoutParams = FrameLayout.LayoutParams(logoWidth, logoHeight)
        // Alignment is set through the view's own setGravity rather than through its layout
        // params.
        multiCarrierLogoView.setGravity(Gravity.END)

        multiCarrierLogoView.setData(flights.toCarrierLogoMeta())

        return multiCarrierLogoView
    }
}
