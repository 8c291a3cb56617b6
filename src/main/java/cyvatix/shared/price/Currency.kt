package cyvatix.shared.price

/** A currency by its code, e.g. "rub". */
data class Currency(val code: String)
