package ru.cyvatix.screen.currencies

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** Leaves the currency choice screen once a currency is chosen. */
class CurrenciesRouter(private val activityProvider: BaseActivityProvider) {

    fun close() {
        activityProvider.activity?.onBackPressed()
    }
}
