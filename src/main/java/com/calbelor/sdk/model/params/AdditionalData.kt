package com.calbelor.sdk.model.params

/**
 * Request extras of a hotels search: the [currency] prices are shown in, as a lowercase ISO
 * code such as "usd".
 */
data class AdditionalData(
    val currency: String,
)
