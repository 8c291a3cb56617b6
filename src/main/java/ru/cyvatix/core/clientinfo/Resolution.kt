/*
 * Screen size as a width and height pair, kept by Gson even when it serializes only @Expose
 * fields.
 */
package ru.cyvatix.core.clientinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public data class Resolution(
    @field:Expose @field:SerializedName("width") val width: Int,
    @field:Expose @field:SerializedName("height") val height: Int,
)
