package ru.cyvatix.screen.airportselector.countryselector.model

/** The country selector's section header. */
data class HeaderCountryItem(val title: String) : CountryItem
