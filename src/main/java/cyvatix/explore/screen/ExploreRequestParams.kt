/*
 * Turns explore filters into the query params of the explore request. from takes the geography,
 * stopover, restriction and baggage groups and skips any that are null. It keeps only the filters
 * that are on and maps each to its key with the value "true". For example, Direct on, Convenient
 * off and Baggage on give {direct=true, baggage=true}.
 */
package cyvatix.explore.screen

import cyvatix.explore.common.domain.model.ExploreFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreBaggageFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreGeographyFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreJourneyTypeFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreRestrictionFilter
import cyvatix.explore.common.domain.model.ExploreFilter.ExploreStopOverFilter
import cyvatix.explore.common.domain.model.ExploreFilters

/**
 * The explore request's query for the filters: each filter that is on adds its key with "true";
 * filters that are off add nothing.
 */
object ExploreRequestParams {

    fun from(filters: ExploreFilters): Map<String, String> =
        listOfNotNull(filters.geographyFilters, filters.stopoverFilters, filters.restrictionFilters, filters.baggageFilters)
            .flatten()
            .filter { it.filterChecked }
            .associate { key(it) to "true" }

    /**
     * The when has no else branch, so adding a filter kind stops compilation until that kind gets
     * a key here.
     */
    private fun key(filter: ExploreFilter): String = when (filter) {
        is ExploreGeographyFilter.Europe -> "europe"
        is ExploreGeographyFilter.Asia -> "asia"
        is ExploreGeographyFilter.WithoutVisa -> "without_visa"
        is ExploreStopOverFilter.Direct -> "direct"
        is ExploreStopOverFilter.Convenient -> "convenient"
        is ExploreStopOverFilter.WithoutVisaTransfer -> "without_visa_transfer"
        is ExploreRestrictionFilter.OpenedOnly -> "opened_only"
        is ExploreRestrictionFilter.WithoutQuarantine -> "without_quarantine"
        is ExploreJourneyTypeFilter.Beach -> "beach"
        is ExploreBaggageFilter.Baggage -> "baggage"
    }
}
