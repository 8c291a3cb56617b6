package cyvatix.shared.price

/** An amount in a [currency]. */
data class Price(val value: Double, val currency: Currency)
