/*
 * Gson-mapped details of one stop between flights, with snake_case JSON keys bound through
 * SerializedName. Every field is optional and defaults to null. LayoverComposer reads these
 * entries by flight-pair index.
 */
package ru.cyvatix.core.search.`object`

import com.google.gson.annotations.SerializedName

class StopoverDTO(
    val at: String? = null,
    val to: String? = null,
    val airports: List<String>? = null,
    val airlines: List<String>? = null,
    val duration: DurationDTO? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("recheck_baggage") val recheckBaggage: Boolean? = null,
    @SerializedName("visa_rules") val visaRules: VisaRulesDTO? = null,
    val tags: List<String>? = null,
) {
    class DurationDTO(val seconds: Long)
    class VisaRulesDTO(val required: Boolean)
}
