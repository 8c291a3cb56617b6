/*
 * Builds HTTPS image URLs for gate logos, city photos and hotel photos. Each method appends path
 * segments to a Uri.Builder, so the size and id values end up in the path rather than in a query
 * string.
 */
package com.calbelor.api

import android.net.Uri

object ImageUrlProvider {

    fun gateLogoImage(gateId: Int, width: Int, height: Int, gravity: Gravity, isDark: Boolean): String {
        return Uri.Builder()
            .scheme("https")
            .authority("pics.avs.io")
            .appendPath(if (isDark) "hl_gates_night" else "hl_gates")
            .appendPath(width.toString())
            .appendPath(height.toString())
            .appendPath("$gateId--${gravity.name.lowercase()}.png")
            .toString()
    }

    fun cityImage(cityCode: String, width: Int, height: Int): String {
        return Uri.Builder()
            .scheme("https")
            .authority("photo.calbelor.com")
            .appendPath("static")
            .appendPath("cities")
            .appendPath("${width}x$height")
            .appendPath("$cityCode.jpg")
            .toString()
    }

    /** [imageId] may come as a nullable value its caller has checked (the room preview's hotel photo). */
    fun hotelImage(imageId: Long?, width: Int, height: Int, fitType: FitType = FitType.CROP): String {
        // Example: id 42 at 300 by 200 with the default CROP gives
        // .../image_v2/crop/42/300/200.jpg. A null id would become the text segment "null".
        return Uri.Builder()
            .scheme("https")
            .authority("photo.calbelor.com")
            .appendPath("image_v2")
            .appendPath(fitType.name.lowercase())
            .appendPath(imageId.toString())
            .appendPath(width.toString())
            .appendPath("$height.jpg")
            .toString()
    }

    /**
     * The lowercased name becomes the suffix of the logo file name.
     */
    enum class Gravity {
        WEST, NORTH, EAST, SOUTH, CENTER
    }

    /**
     * The lowercased name becomes the path segment after image_v2.
     */
    enum class FitType {
        CROP, LIMIT
    }
}
