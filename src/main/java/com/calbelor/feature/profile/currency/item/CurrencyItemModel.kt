package com.calbelor.feature.profile.currency.item

/** A currency row: [code], [name], [checked] for the profile's currency. */
data class CurrencyItemModel(val code: String, val name: String, val checked: Boolean)
