package cyvatix.shared.price

/** An amount in a [currency]; ordered and multiplied by its value (compare prices of one currency). */
data class Price(val value: Double, val currency: Currency) : Comparable<Price> {

    override fun compareTo(other: Price): Int = value.compareTo(other.value)

    operator fun times(factor: Double): Price = Price(value * factor, currency)
}
