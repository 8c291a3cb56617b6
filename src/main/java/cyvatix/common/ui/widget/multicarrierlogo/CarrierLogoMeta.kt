package cyvatix.common.ui.widget.multicarrierlogo

import androidx.annotation.DrawableRes

/**
 * A carrier to show in a logo view: its IATA code and the picture shown for its kind of vehicle.
 */
data class CarrierLogoMeta(
    val iata: String,
    @DrawableRes val placeholderRes: Int,
)
