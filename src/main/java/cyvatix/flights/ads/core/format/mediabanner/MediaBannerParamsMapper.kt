/*
 * Builds banner params from a flat string map, reading and parsing each key on its own, so one bad
 * value never fails the others.
 */
package cyvatix.flights.ads.core.format.mediabanner

import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams.ExpandParams.CollapseButtonLocation

/** A loaded media banner's params: how it expands; missing or unreadable keys leave a part unset. */
object MediaBannerParamsMapper {

    /**
     * For example, can_expand "TRUE" gives true and a missing key gives false. expanded_height
     * "12.5" gives null, since toIntOrNull takes only whole numbers. Colors must be decimal
     * integers, so "#FF0000" gives null. collapse_button_location "top_left" matches TOP_LEFT
     * ignoring case, and an unknown name gives null.
     */
    fun map(params: Map<String, String>): MediaBannerParams = MediaBannerParams(
        expandParams = MediaBannerParams.ExpandParams(
            canExpand = params["can_expand"]?.toBoolean() ?: false,
            expandedHeight = params["expanded_height"]?.toIntOrNull(),
            expandedHeightRatio = params["expanded_height_ratio"]?.toFloatOrNull(),
            collapseButtonText = params["collapse_button_text"],
            collapseButtonTextColor = params["collapse_button_text_color"]?.toIntOrNull(),
            collapseButtonBackgroundColor = params["collapse_button_background_color"]?.toIntOrNull(),
            collapseButtonLocation = params["collapse_button_location"]
                ?.let { name -> CollapseButtonLocation.values().firstOrNull { it.name.equals(name, ignoreCase = true) } },
        )
    )
}
