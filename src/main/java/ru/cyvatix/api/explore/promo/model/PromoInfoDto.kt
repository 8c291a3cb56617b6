/*
 * Gson model of a promo's top-level info: images, title, subtitle, colour code, an optional
 * minimum price and its nested promo groups.
 */
package ru.cyvatix.api.explore.promo.model

import com.google.gson.annotations.SerializedName

data class PromoInfoDto(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("small_image_url") val smallImageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("min_price") val minPrice: Long?,
    @SerializedName("color") val colorCode: String,
    @SerializedName("groups") val promoGroups: List<PromoGroupDto>,
)
