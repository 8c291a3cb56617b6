package ru.cyvatix.screen.purchasebrowser

import io.reactivex.Single
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.scripts.GateScriptsRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.purchasebrowser.passengers.SelectedPassengersRepository
import ru.cyvatix.screen.ticket.feature.sharing.TicketSharingInteractor.TicketSharingInfo
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/** The purchase browser's data: the buy link, the ticket to share and the passengers to fill in. */
class PurchaseBrowserInteractor(
    private val buyRepository: BuyRepository,
    private val profileStorage: ProfileStorage,
    private val selectedPassengersRepository: SelectedPassengersRepository,
    private val gateScriptsRepository: GateScriptsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchDataRepository: SearchDataRepository,
    private val subscriptionsDBHandler: SubscriptionsDBHandler
) {

    /** The agency's booking page of the proposal being bought; an error when none is. */
    fun getBuyUrl(): Single<String> =
        buyRepository.buyInfo?.let { buyRepository.getBuyUrl(it) }
            ?: Single.error(IllegalStateException("Nothing to buy"))

    /** The ticket being bought, as sharing needs it; null when the current search no longer holds it. */
    fun getSharingInfo(): TicketSharingInfo? {
        val sign = buyRepository.buyInfo?.ticketSign ?: return null
        val searchData = searchDataRepository.searchData ?: return null
        val proposal = searchData.proposals.firstOrNull { it.sign == sign } ?: return null
        return TicketSharingInfo(
            proposal = proposal,
            searchParams = searchParamsRepository.get(),
            searchTimestamp = searchData.searchCompletionTime,
            allAirlines = searchData.airlines,
            lastUpdatePosition = LAST_UPDATE_POSITION
        )
    }

    /** Whether there are passengers to fill in. */
    fun hasPassengersToFill(): Boolean = selectedPassengersRepository.passengers.isNotEmpty()

    /** A script that puts the first picked passenger's names into the page's name fields. */
    fun fillPassengersScript(): String {
        val passenger = selectedPassengersRepository.passengers.first()
        return "(function(){" +
            "var f=document.querySelector('input[name=first_name]');if(f)f.value=${quote(passenger.firstName)};" +
            "var l=document.querySelector('input[name=last_name]');if(l)l.value=${quote(passenger.lastName)};})()"
    }

    private fun quote(value: String) = "'" + value.replace("\\", "\\\\").replace("'", "\\'") + "'"

    companion object {
        /** A script giving true when the page has the passengers' name fields. */
        const val PASSENGER_FIELDS_SCRIPT = "document.querySelector('input[name=first_name]')!=null"
        private const val LAST_UPDATE_POSITION = "purchase_browser"
    }
}
