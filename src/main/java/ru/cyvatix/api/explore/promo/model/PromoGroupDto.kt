/*
 * Gson model of one promo group: titles, image, description, an optional article link, a minimum
 * price and the trip options it offers.
 */
package ru.cyvatix.api.explore.promo.model

import com.google.gson.annotations.SerializedName

data class PromoGroupDto(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("short_title") val shortTitle: String,
    @SerializedName("full_title") val fullTitle: String,
    @SerializedName("description") val description: String,
    @SerializedName("article_url") val articleUrl: String?,
    @SerializedName("min_price") val minPrice: Long,
    @SerializedName("directions") val promoTripOptions: List<PromoTripOptionDto>,
)
