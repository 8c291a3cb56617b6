/*
 * All three providers follow one pattern: they receive both the v1 and the v2 implementation of a
 * use case and return one of them. The flag is read each time a provider runs, so a flag change
 * only affects use cases provided after it, and instances already handed out keep their version.
 * The three flag checks must stay the same, so that all travel restrictions use cases talk to the
 * same search engine.
 */
package ru.cyvatix.travelrestrictions

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCase
import cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCaseV2Impl
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.EnableTravelRestrictionsFilterUseCase
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.v2.EnableTravelRestrictionsFilterUseCaseV2Impl
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.v2.GetTravelRestrictionsFilterUseCaseV2Impl

/** Picks the travel restrictions use cases of the search engine in use (v2 when `SEARCH_V2` is on). */
class TravelRestrictionsDomainModule {

    /**
     * Enabling the filter has to match the engine that the filter getter below reads from, which
     * is why it tests the same flag.
     */
    fun provideEnableTravelRestrictionsFilterUseCase(
        useCaseV1Impl: EnableTravelRestrictionsFilterUseCaseV1Impl,
        useCaseV2Impl: EnableTravelRestrictionsFilterUseCaseV2Impl,
        featureFlagsRepository: FeatureFlagsRepository,
    ): EnableTravelRestrictionsFilterUseCase =
        if (featureFlagsRepository.isEnabled(FeatureFlag.SEARCH_V2)) useCaseV2Impl else useCaseV1Impl

    /**
     * The v1 choice ignores the sign and reads SearchDataRepository, so with no search data it
     * returns an empty list.
     */
    fun provideGetTicketsTagsUseCase(
        useCaseV1Impl: GetTicketsTagsUseCaseV1Impl,
        useCaseV2Impl: GetTicketsTagsUseCaseV2Impl,
        featureFlagsRepository: FeatureFlagsRepository,
    ): GetTicketsTagsUseCase =
        if (featureFlagsRepository.isEnabled(FeatureFlag.SEARCH_V2)) useCaseV2Impl else useCaseV1Impl

    /**
     * The v1 choice throws IllegalStateException when the head filter has no travel restrictions
     * filter.
     */
    fun provideGetTravelRestrictionsFilterUseCase(
        useCaseV1Impl: GetTravelRestrictionsFilterUseCaseV1Impl,
        useCaseV2Impl: GetTravelRestrictionsFilterUseCaseV2Impl,
        featureFlagsRepository: FeatureFlagsRepository,
    ): GetTravelRestrictionsFilterUseCase =
        if (featureFlagsRepository.isEnabled(FeatureFlag.SEARCH_V2)) useCaseV2Impl else useCaseV1Impl
}
