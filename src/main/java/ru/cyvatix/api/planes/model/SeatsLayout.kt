/*
 * Wraps the dash-separated row layout string read from JSON.
 */
package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

data class SeatsLayout(
        @SerializedName("row_layout")
        val rowLayout: String?
) {

    /**
     * "3-4-3" becomes [3, 4, 3]; null gives an empty list, and a non-integer part throws
     * NumberFormatException.
     */
    fun rowColumnsCount(): List<Int> {
        return rowLayout?.split("-")?.map { it.toInt() } ?: emptyList()
    }
}
