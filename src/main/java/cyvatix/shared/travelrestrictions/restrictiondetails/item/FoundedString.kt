package cyvatix.shared.travelrestrictions.restrictiondetails.item

/** A piece of a text found by a replacer: the piece and where it starts and ends. */
data class FoundedString(val value: String, val start: Int, val end: Int)
