package cyvatix.shared.travelrestrictions.informerview

/**
 * One line of the travel restrictions informer: what it says and how strict it is.
 */
data class RestrictionViewState(
    val id: RestrictionId,
    val title: String,
    val description: String? = null,
    val type: Type,
) {
    enum class Type { ALLOWED, WARNING, FORBIDDEN }
}
