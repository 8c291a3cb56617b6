/*
 * Builds the use case that gets the travel-restrictions filter. Both implementations and the
 * feature-flag repository go to the module's provide method, and its result becomes the single
 * instance handed out.
 */
package ru.cyvatix.travelrestrictions;

import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.GetTravelRestrictionsFilterUseCase;
import cyvatix.flights.search.travelrestrictions.filtersuggestion.domain.v2.GetTravelRestrictionsFilterUseCaseV2Impl;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelRestrictionsDomainModule_ProvideGetTravelRestrictionsFilterUseCaseFactory {
    public static GetTravelRestrictionsFilterUseCase provideGetTravelRestrictionsFilterUseCase(
            TravelRestrictionsDomainModule module,
            GetTravelRestrictionsFilterUseCaseV1Impl useCaseV1Impl,
            GetTravelRestrictionsFilterUseCaseV2Impl useCaseV2Impl,
            FeatureFlagsRepository featureFlagsRepository
    ) {
        // checkNotNullFromProvides turns a null result from the module into an immediate exception
        // rather than a later null dereference.
        return Preconditions.checkNotNullFromProvides(
                module.provideGetTravelRestrictionsFilterUseCase(useCaseV1Impl, useCaseV2Impl, featureFlagsRepository)
        );
    }
}
