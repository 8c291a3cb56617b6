package cyvatix.shared.places

/** A country's two-letter code, e.g. "RU". */
data class CountryCode(val code: String)
