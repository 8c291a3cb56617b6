/*
 * Builds the use case that enables the travel-restrictions filter. It passes both implementations
 * and the feature-flag repository to the module's provide method and returns whichever use case
 * that method yields, rejecting null.
 */
package ru.cyvatix.travelrestrictions;

import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.EnableTravelRestrictionsFilterUseCase;
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.v2.EnableTravelRestrictionsFilterUseCaseV2Impl;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelRestrictionsDomainModule_ProvideEnableTravelRestrictionsFilterUseCaseFactory {
    public static EnableTravelRestrictionsFilterUseCase provideEnableTravelRestrictionsFilterUseCase(
            TravelRestrictionsDomainModule module,
            EnableTravelRestrictionsFilterUseCaseV1Impl useCaseV1Impl,
            EnableTravelRestrictionsFilterUseCaseV2Impl useCaseV2Impl,
            FeatureFlagsRepository featureFlagsRepository
    ) {
        // checkNotNullFromProvides throws if the module method returns null, so a caller never
        // receives a null use case.
        return Preconditions.checkNotNullFromProvides(
                module.provideEnableTravelRestrictionsFilterUseCase(useCaseV1Impl, useCaseV2Impl, featureFlagsRepository)
        );
    }
}
