package cyvatix.explore.common.domain.model

import cyvatix.explore.common.domain.model.ExploreFilter.ExploreBaggageFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreGeographyFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreRestrictionFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreStopOverFilter

/**
 * The explore filters the user has set, by kind; a kind the screen does not offer is null.
 */
data class ExploreFilters(
    val geographyFilters: List<ExploreGeographyFilter>?,
    val stopoverFilters: List<ExploreStopOverFilter>?,
    val restrictionFilters: List<ExploreRestrictionFilter>?,
    val baggageFilters: List<ExploreBaggageFilter>?,
) {

    companion object {
        /** Every filter the explore screen offers, none of them on. */
        val DEFAULT = ExploreFilters(
            geographyFilters = listOf(ExploreGeographyFilter.WithoutVisa(false)),
            stopoverFilters = listOf(
                ExploreStopOverFilter.Direct(false),
                ExploreStopOverFilter.Convenient(false),
                ExploreStopOverFilter.WithoutVisaTransfer(false),
            ),
            restrictionFilters = listOf(
                ExploreRestrictionFilter.OpenedOnly(false),
                ExploreRestrictionFilter.WithoutQuarantine(false),
            ),
            baggageFilters = listOf(ExploreBaggageFilter.Baggage(false)),
        )
    }
}
