/*
 * Keeps proposals that still have offers with included baggage, and strips the other offers from
 * the proposal while matching. Creator collects baggage types from proposals' pureOffers and marks
 * the filter available only once more than one type has been seen. create then may apply a
 * "filter_baggage" preset, parsed as a boolean, to params.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import timber.log.Timber

class BaggageFilter(
    available: Boolean
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "BaggageFilter"

    override var state = when (available) {
        true -> Filter.State.AVAILABLE
        false -> Filter.State.NOT_AVAILABLE
    }

    override fun match(item: Proposal): Double {
        // Drop offers without included baggage, then gates left without offers
        item.offers.apply {
            // match changes item.offers in place. Each inner map loses offers whose bags type is
            // not BAGGAGE_INCLUDED, and a null baggageInfo counts as not included. Outer entries
            // left empty are then removed, so a proposal with no included-baggage offer ends with
            // empty offers and scores 0.0.
            values.removeAll {
                it.values.removeAll { offerItem -> offerItem.baggageInfo?.baggageInfo?.bagsType != BaggageInfo.Type.BAGGAGE_INCLUDED }
                it.isEmpty()
            }
        }.run { item.offers = this }

        return if (item.offers.isNotEmpty()) {
            1.0
        } else {
            0.0
        }
    }

    class Creator : FilterCreator<Proposal> {

        private var bagTypes = hashSetOf<BaggageInfo.Type>()

        override fun record(data: Proposal) {
            // Collection stops once two types are seen, since the set only grows and isAvailable
            // cannot turn false again.
            if (isAvailable().not()) {
                bagTypes.addAll(data.pureOffers.values
                    .flatMap { it.values }
                    .map { it.baggageInfo.baggageInfo.bagsType }
                )
            }
        }

        override fun create(preset: Map<String, String>?): BaggageFilter {
            return BaggageFilter(isAvailable()).apply {
                try {
                    preset?.get("filter_baggage")?.let { strValue ->
                        strValue.toBoolean().let { boolValue ->
                            initialParams?.run { params = boolValue }
                        }
                    }
                } catch (err: Exception) {
                    // A failing preset is only logged, and the filter is still returned.
                    Timber.e(err)
                }
            }
        }

        fun isAvailable(): Boolean {
            return bagTypes.size > 1
        }

        companion object
    }
}
