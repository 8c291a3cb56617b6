package com.ixdelia.utils.network



/** The images of the flights' screens, over the shared image host of [com.calbelor.api.ImageUrlProvider]. */
object ImageUrlProvider {

    /** The agency's (gate's) logo, right-aligned, for the light or the dark theme. */
    fun gateLogoImage(gateId: String, width: Int, height: Int, darkTheme: Boolean): String =
        com.calbelor.api.ImageUrlProvider.gateLogoImage(gateId.toInt(), width, height, com.calbelor.api.ImageUrlProvider.Gravity.EAST, darkTheme)

    /**
     * The carrier's logo on the image host (as the gates' logos are); [flightNumber] is not part
     * of the picture's address; a [gravity] names the logo's placement in the file name, as the gates' logos do.
     */
    @Suppress("UNUSED_PARAMETER")
    fun carrierLogoImage(airlineCode: String, flightNumber: Int?, width: Int, height: Int, darkTheme: Boolean, gravity: Gravity? = null): String =
        android.net.Uri.Builder()
            .scheme("https")
            .authority("pics.avs.io")
            .appendPath(if (darkTheme) "al_night" else "al")
            .appendPath(width.toString())
            .appendPath(height.toString())
            .appendPath(if (gravity == null) "$airlineCode.png" else "$airlineCode--${gravity.name.lowercase()}.png")
            .toString()

    /** Where a logo sits in its picture. */
    enum class Gravity { CENTER }
}
