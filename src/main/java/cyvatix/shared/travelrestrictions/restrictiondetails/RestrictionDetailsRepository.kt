package cyvatix.shared.travelrestrictions.restrictiondetails

/** A destination's restriction details from the restrictions service. */
class RestrictionDetailsRepository(private val service: RestrictionDetailsService) {

    /**
     * The rows of the restrictions page at [url] (a destination's, for the user's country), a
     * divider under each but the last; rows of a type this build doesn't know are left out.
     */
    fun restrictions(url: String) = service.restrictions(url).map { rows ->
        val known = rows.filter { it.type != null }
        known.mapIndexed { index, row ->
            RestrictionsModel(
                type = row.type!!,
                isEnabled = row.enabled,
                iconRes = R.drawable.ic_restriction_type,
                title = row.title,
                brief = row.brief,
                description = row.description,
                displayDivider = index < known.lastIndex,
            )
        }
    }
}
