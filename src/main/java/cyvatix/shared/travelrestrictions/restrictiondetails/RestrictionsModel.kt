package cyvatix.shared.travelrestrictions.restrictiondetails

import androidx.annotation.DrawableRes
import cyvatix.explore.restrictions.domain.model.RestrictionType

/**
 * One row of a destination's restriction details: whether it is in force ([isEnabled], null when
 * there is no state to tell), its short [brief] and the [description] that the row expands to.
 */
data class RestrictionsModel(
    val type: RestrictionType,
    val isEnabled: Boolean?,
    @DrawableRes val iconRes: Int,
    val title: String,
    val brief: String?,
    val description: String?,
    val displayDivider: Boolean,
)
