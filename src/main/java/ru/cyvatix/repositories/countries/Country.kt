package ru.cyvatix.repositories.countries

/** A country as a passenger's nationality: its ISO 3166 [code] and its [name] in the app's language. */
data class Country(val code: String, val name: String)
