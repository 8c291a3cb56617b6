package ru.cyvatix.screen.agencies.view

import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel

/** The agencies screen: a ticket's offers grouped by agency, and what a tap on an offer may tell. */
interface AgenciesView {

    fun setUpGroupedByGateData(viewModel: GroupedByGateOfferViewModel)

    fun showUnknownBuyError(throwable: Throwable)

    fun showNoInternetToast()

    fun showTicketOutdatedDialog()

    fun showTicketDatePassedToast()
}
