/*
 * Holds one seat's pitch, width and descriptive labels, which Gson fills from snake_case JSON
 * keys. Every field is nullable, so a key missing from the payload leaves its property null.
 */
package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

data class Seat(
        @SerializedName("pitch")
        val pitch: Float?,
        @SerializedName("width")
        val width: Float?,
        @SerializedName("flatness")
        val flatness: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("pitch_notation")
        val pitchNotation: String?,
        @SerializedName("width_notation")
        val widthNotation: String?,
        @SerializedName("pitch_description")
        val pitchDescription: String?,
        @SerializedName("width_description")
        val widthDescription: String?
) {
    companion object {
        /**
         * Fixed labels that pitchDescription and widthDescription can be compared against; the
         * class itself does not restrict which strings arrive.
         */
        const val DESCRIPTION_WIDER = "wider"
        const val DESCRIPTION_STANDARD = "standard"
        const val DESCRIPTION_NARROW = "narrow"

        /**
         * Unit label to compare with pitchNotation or widthNotation.
         */
        const val NOTATION_CM = "cm"
    }
}
