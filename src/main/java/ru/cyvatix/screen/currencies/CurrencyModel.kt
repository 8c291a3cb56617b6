package ru.cyvatix.screen.currencies

/** A row of the currency list: the lowercase [code], its [name], and whether it is the user's. */
data class CurrencyModel(
    val code: String,
    val name: String,
    val isSelected: Boolean,
)
