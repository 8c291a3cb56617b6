package ru.cyvatix.screen.ticket.feature.sharing

import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.AppBuildInfo
import io.reactivex.Single
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.utils.urlgenerator.TicketUrlGenerator

/**
 * Sharing a ticket: its web address ([TicketUrlGenerator]) made short by the [UrlShortener]
 * (the full address when shortening fails).
 */
class TicketSharingInteractor(
    private val appBuildInfo: AppBuildInfo,
    private val ticketUrlGenerator: TicketUrlGenerator,
    private val urlShortener: UrlShortener,
) {

    /** Not in the instant app, and only where the build lets tickets be shared. */
    val isSharingEnabled: Boolean
        get() = appBuildInfo.sharingTicketsEnabled && !appBuildInfo.isInstant

    fun getTicketUrl(sharingInfo: TicketSharingInfo): Single<String> {
        val url = ticketUrlGenerator.generate(sharingInfo.proposal.sign, sharingInfo.searchParams)
        return urlShortener.shorten(url).onErrorReturnItem(url)
    }

    data class TicketSharingInfo(
        val proposal: Proposal,
        val searchParams: SearchParams,
        val searchTimestamp: Long,
        val allAirlines: Map<String, AirlineData>,
        val lastUpdatePosition: String,
    )
}
