package cyvatix.flights.booking.assisted.orderdetails.model

import androidx.annotation.StringRes

/** The order being paid, line by line: the trip's flights, then what each part of the order costs. */
data class OrderDetailsDataModel(
    val flights: List<FlightModel>,
    val priceLines: List<PriceLineModel>,
    val totalPrice: String,
) {
    /** "MOW → IST", "2027-03-20 10:05", "TK 412". */
    data class FlightModel(
        val route: String,
        val departure: String,
        val number: String,
    )

    data class PriceLineModel(
        @StringRes val titleRes: Int,
        val price: String,
    )
}
