/*
 * Builds the agency-list view models for one proposal. createOfferViewModels turns each offer of a
 * gate into an OfferViewModel whose baggage rows are laid out by a ticket type, chosen from the
 * search kind, the segment count and whether every offer's per-segment baggage is uniform.
 * createGateViewModel wraps those offers with the gate label, badges and a flag saying whether any
 * baggage row carries dimensions. filterByBaggage derives a reduced list from finished gates.
 * Titles come from the device data provider's resources, and badges consult the autofill
 * repository and the build info.
 */
package ru.cyvatix.screen.agencies.interactor

import android.content.res.Resources
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.ProposalBaggageInfo
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.autofill.AutofillRepository
import ru.cyvatix.screen.agencies.model.AgencyListItem.GateViewModel
import ru.cyvatix.screen.agencies.model.AgencyListItem.OfferViewModel
import ru.cyvatix.screen.agencies.model.Badge
import ru.cyvatix.screen.agencies.model.BaggageItemViewModel
import ru.cyvatix.source.DeviceDataProvider

class AgenciesViewModelComposer(
        val deviceDataProvider: DeviceDataProvider,
        val autofillRepository: AutofillRepository,
        val appBuildInfo: AppBuildInfo,
) {

    fun createGateViewModel(
            gateData: GateData?,
            index: Int,
            offerViewModels: List<OfferViewModel>,
            isDowngradeWarningRequired: Boolean
    ) = GateViewModel(
            gateData?.label ?: "",
            index,
            getBadges(gateData),
            showEmptyDimensionsPlaceholders(offerViewModels),
            offerViewModels,
            isDowngradeWarningRequired
    )

    /**
     * True when at least one baggage row of any offer has bag or handbag dimensions; an empty
     * offer list gives false.
     */
    fun showEmptyDimensionsPlaceholders(offerModels: List<OfferViewModel>) =
            offerModels.any { offer ->
                offer.baggageList.any { model ->
                    val description = model.baggageDescription
                    description.baggageDimensions != null || description.handbagsDimensions != null
                }
            }

    fun createOfferViewModels(
            offerMap: LinkedHashMap<String, Offer>,
            gateKey: String,
            proposal: Proposal,
            complexSearch: Boolean,
            passengersCount: Int
    ): List<OfferViewModel> {
        // A LinkedHashMap iterates in insertion order, so the returned list keeps the order of
        // offerMap.
        return offerMap.map { (offerId, offer) ->
            val segments = proposal.segments
            // The type depends only on the whole map, the segments and complexSearch, so every
            // offer of the gate gets the same type.
            val type = getBaggageTicketType(offerMap, segments, complexSearch)
            val baggageList = composeBaggageDescriptionList(offer.baggageInfo, segments, type)
            OfferViewModel(
                    gateKey,
                    offerId,
                    offer.unifiedPrice,
                    passengersCount,
                    hasBaggage(baggageList),
                    baggageList,
                    proposal.availableSeatsMap[gateKey]
            )
        }
    }

    fun filterByBaggage(allModels: List<GateViewModel>) =
            allModels
                    .map {
                        // Only offers flagged definitelyHasBaggage survive; the inner it shadows
                        // the gate it.
                        val offers = it.offerViewModels.filter { it.definitelyHasBaggage }
                        GateViewModel(
                                it.gateName,
                                it.listIndex,
                                it.badges,
                                showEmptyDimensionsPlaceholders(offers),
                                offers,
                                it.isDowngradeWarningRequired
                        )
                    }
                    .filter { it.offerViewModels.isNotEmpty() }

    fun getBaggageTicketType(
            offerMap: LinkedHashMap<String, Offer>,
            segments: List<ProposalSegment>,
            complexSearch: Boolean
    ): BaggageTicketType = when {
        complexSearch -> BaggageTicketType.COMPLEX
        segments.size == 1 -> BaggageTicketType.ONE_WAY
        !offerHaveSameElements(offerMap) -> BaggageTicketType.RETURN_DIFFERENT
        else -> BaggageTicketType.RETURN_THE_SAME
    }

    fun composeBaggageDescriptionList(
            baggageInfo: ProposalBaggageInfo,
            segments: List<ProposalSegment>,
            baggageTicketType: BaggageTicketType,
    ): List<BaggageItemViewModel> {
        // One description per segment entry; hideUnknownBaggage is always false here.
        val baggageDescriptions = baggageInfo.proposalSegmentBaggageInfoList
                .map { info -> BaggageInfoComposer.composeBaggageDescription(info.baggageInfo, false) }

        return when (baggageTicketType) {
            // ONE_WAY and RETURN_THE_SAME show only the first entry; first() throws when the list
            // is empty.
            BaggageTicketType.ONE_WAY -> listOf(BaggageItemViewModel(baggageDescriptions.first(), null))
            BaggageTicketType.RETURN_THE_SAME -> listOf(
                    BaggageItemViewModel(baggageDescriptions.first(), getTwoWayTitle())
            )
            // With two entries, first is outbound and last is inbound; with one entry both rows
            // show the same description.
            BaggageTicketType.RETURN_DIFFERENT -> listOf(
                    BaggageItemViewModel(baggageDescriptions.first(), getOutboundTitle()),
                    BaggageItemViewModel(baggageDescriptions.last(), getInboundTitle())
            )
            // Entries are matched to segments by position, so segments needs at least as many
            // items as there are entries.
            BaggageTicketType.COMPLEX -> baggageDescriptions
                    .mapIndexed { i, baggageDescription ->
                        val currentStep = segments[i]
                        val firstFlight = currentStep.flights.first()
                        val lastFlight = currentStep.flights.last()
                        // Departure "X" and arrival "Y" give the title "X – Y".
                        val stepTitle = firstFlight.departure + " – " + lastFlight.arrival
                        BaggageItemViewModel(baggageDescription, stepTitle)
                    }
        }
    }

    /**
     * Badge order is AIRLINE, then INSTANT_BOOKING or MOBILE_VERSION but never both, then
     * AUTOFILL; a null gate gives no badges.
     */
    fun getBadges(gateData: GateData?): List<Badge> {
        return if (gateData != null) {
            buildList {
                if (gateData.isAirline) {
                    add(Badge.AIRLINE)
                }
                if (gateData.isAssisted) {
                    add(Badge.INSTANT_BOOKING)
                } else {
                    val hasMobileVersion = gateData.hasMobileVersion()
                    // Comparing with true treats a null result the same as false.
                    if (true == hasMobileVersion) {
                        add(Badge.MOBILE_VERSION)
                    }
                }
                // AUTOFILL requires the repository to know this gate id and the app type not to be
                // SDK.
                if (autofillRepository.hasGate(gateData.id) && appBuildInfo.appType != BuildInfo.AppType.SDK) {
                    add(Badge.AUTOFILL)
                }
            }
        } else {
            emptyList()
        }
    }

    /**
     * True when any row has non-null baggageInfo and an included bag type; handbags alone do not
     * count.
     */
    fun hasBaggage(baggageModels: List<BaggageItemViewModel>) = baggageModels.any {
        val description = it.baggageDescription
        null != description.baggageInfo && BaggageInfo.Type.BAGGAGE_INCLUDED == description.baggageType
    }

    /**
     * Each offer's segment list must hold exactly one distinct value by equality, so an empty list
     * fails, while an empty map passes because all is true on no elements.
     */
    fun offerHaveSameElements(offerMap: LinkedHashMap<String, Offer>): Boolean =
            offerMap.values.all { offer -> offer.baggageInfo.proposalSegmentBaggageInfoList.distinct().size == 1 }

    fun getOutboundTitle(): String = resources.getString(R.string.baggage_agencies_title_outbound)

    fun getInboundTitle(): String = resources.getString(R.string.baggage_agencies_title_inbound)

    fun getTwoWayTitle(): String = resources.getString(R.string.baggage_agencies_title_out_and_inbound)

    /**
     * Read from the provider on every access.
     */
    val resources: Resources
        get() = deviceDataProvider.resources

    enum class BaggageTicketType { ONE_WAY, RETURN_DIFFERENT, RETURN_THE_SAME, COMPLEX, }
}
