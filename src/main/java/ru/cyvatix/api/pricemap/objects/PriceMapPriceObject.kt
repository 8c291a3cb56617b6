/*
 * Gson-mapped price entry for a destination, with trip class, dates, visa types, number of changes
 * and price value, plus a derived direct-trip flag.
 */
package ru.cyvatix.api.pricemap.objects

import com.google.gson.annotations.SerializedName

data class PriceMapPriceObject(@SerializedName("trip_class") val tripClass: String,
                               @SerializedName("depart_date") val departDate: String = "",
                               @SerializedName("return_date") val returnDate: String? = null,
                               @SerializedName("number_of_changes") val numberOfChanges: Int,
								@SerializedName("visa_types") val visaTypes: List<String>,
								@SerializedName("found_at") val foundAt: String,
                               val destination: String,
                               val value: Int){
    /**
     * True only when there are no changes: 0 changes gives true, 1 gives false.
     */
    val isDirect: Boolean
        get() = numberOfChanges == 0
}
