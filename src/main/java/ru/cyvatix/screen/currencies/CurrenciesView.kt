package ru.cyvatix.screen.currencies

/** The currency choice screen. */
interface CurrenciesView {

    fun showCurrencies(currencies: List<CurrencyModel>)

    fun showLoadingError()
}
