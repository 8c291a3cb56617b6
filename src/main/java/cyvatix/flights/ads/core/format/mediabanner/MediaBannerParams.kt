package cyvatix.flights.ads.core.format.mediabanner

/**
 * A media banner to show: how its web page may expand over the list. Ads are a stand-in in this
 * build (no banner is ever loaded), so only what the banner view reads is here.
 */
data class MediaBannerParams(
    val expandParams: ExpandParams,
) {

    /**
     * Whether a tap expands the banner, to [expandedHeight] dp or by [expandedHeightRatio]
     * (width / height), and how its collapse button looks and where it sits.
     */
    data class ExpandParams(
        val canExpand: Boolean,
        val expandedHeight: Int?,
        val expandedHeightRatio: Float?,
        val collapseButtonText: String?,
        val collapseButtonTextColor: Int?,
        val collapseButtonBackgroundColor: Int?,
        val collapseButtonLocation: CollapseButtonLocation?,
    ) {
        enum class CollapseButtonLocation {
            TOP_LEFT, TOP_RIGHT, TOP_MIDDLE, BOTTOM_LEFT, BOTTOM_RIGHT, BOTTOM_MIDDLE, HIDDEN
        }
    }
}
