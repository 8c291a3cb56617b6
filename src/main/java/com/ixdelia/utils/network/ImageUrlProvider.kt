package com.ixdelia.utils.network



/** The images of the flights' screens, over the shared image host of [com.calbelor.api.ImageUrlProvider]. */
object ImageUrlProvider {

    /** The agency's (gate's) logo, right-aligned, for the light or the dark theme. */
    fun gateLogoImage(gateId: String, width: Int, height: Int, darkTheme: Boolean): String =
        com.calbelor.api.ImageUrlProvider.gateLogoImage(gateId.toInt(), width, height, com.calbelor.api.ImageUrlProvider.Gravity.EAST, darkTheme)
}
