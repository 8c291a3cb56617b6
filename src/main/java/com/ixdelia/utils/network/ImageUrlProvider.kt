package com.ixdelia.utils.network



/** The images of the flights' screens, over the shared image host of [com.calbelor.api.ImageUrlProvider]. */
object ImageUrlProvider {

    /** The agency's (gate's) logo, right-aligned, for the light or the dark theme. */
    fun gateLogoImage(gateId: String, width: Int, height: Int, darkTheme: Boolean): String =
        com.calbelor.api.ImageUrlProvider.gateLogoImage(gateId.toInt(), width, height, com.calbelor.api.ImageUrlProvider.Gravity.EAST, darkTheme)

    /**
     * The carrier's logo on the image host (as the gates' logos are); [flightNumber] is not part
     * of the picture's address.
     */
    @Suppress("UNUSED_PARAMETER")
    fun carrierLogoImage(airlineCode: String, flightNumber: Int?, width: Int, height: Int, darkTheme: Boolean): String =
        android.net.Uri.Builder()
            .scheme("https")
            .authority("pics.avs.io")
            .appendPath(if (darkTheme) "al_night" else "al")
            .appendPath(width.toString())
            .appendPath(height.toString())
            .appendPath("$airlineCode.png")
            .toString()
}
