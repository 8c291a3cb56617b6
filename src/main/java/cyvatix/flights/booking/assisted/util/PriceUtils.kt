package cyvatix.flights.booking.assisted.util

import android.content.res.Resources
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Tariff
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.TariffPaymentInfo
import cyvatix.flights.booking.assisted.domain.model.BaggageDimensions
import cyvatix.flights.booking.assisted.domain.model.Price
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToLong

/** Sum of two prices; both are taken to be in the first one's currency. */
operator fun Price.plus(other: Price): Price = copy(value = value + other.value)

/** Difference of two prices, in the first one's currency. */
operator fun Price.minus(other: Price): Price = copy(value = value - other.value)

/** The price of the whole order with this fare. */
val TariffPaymentInfo.totalPrice: Price
    get() = Price(currencyCode = currencyCode, value = totalAmount)

val Tariff.totalPrice: Price
    get() = paymentInfo.totalPrice

@JvmName("totalPriceOf")
fun TariffPaymentInfo.getTotalPrice(): Price = totalPrice

@JvmName("totalPriceOf")
fun Tariff.getTotalPrice(): Price = totalPrice

/** "12 345 ₽": whole units, grouped, and the currency's sign. */
fun Price.format(): String {
    val locale = Locale.getDefault()
    val amount = NumberFormat.getIntegerInstance(locale).format(value.roundToLong())
    val sign = runCatching { Currency.getInstance(currencyCode.uppercase()).getSymbol(locale) }.getOrDefault(currencyCode)
    return "$amount $sign"
}

/** "55×40×20 cm" or "158 cm in sum of sides". */
fun BaggageDimensions.asString(resources: Resources): String = when (this) {
    is BaggageDimensions.MultipleDimensions ->
        resources.getString(R.string.baggage_dimensions_side, multipleDimensions.joinToString("×"))
    is BaggageDimensions.TotalDimensions ->
        resources.getString(R.string.baggage_dimensions_sum, totalDimensions)
}.removePrefix(", ")
