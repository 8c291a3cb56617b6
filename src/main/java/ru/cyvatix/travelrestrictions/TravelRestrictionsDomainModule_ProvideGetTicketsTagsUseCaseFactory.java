/*
 * Supplies the tickets-tags use case. The module's provide method gets both implementations plus
 * the feature-flag repository and returns the instance to use, which must not be null.
 */
package ru.cyvatix.travelrestrictions;

import cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.GetTicketsTagsUseCaseV2Impl;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TravelRestrictionsDomainModule_ProvideGetTicketsTagsUseCaseFactory {
    public static GetTicketsTagsUseCase provideGetTicketsTagsUseCase(
            TravelRestrictionsDomainModule module,
            GetTicketsTagsUseCaseV1Impl useCaseV1Impl,
            GetTicketsTagsUseCaseV2Impl useCaseV2Impl,
            FeatureFlagsRepository featureFlagsRepository
    ) {
        // A null return from the module method throws here instead of reaching whoever asked for
        // the use case.
        return Preconditions.checkNotNullFromProvides(
                module.provideGetTicketsTagsUseCase(useCaseV1Impl, useCaseV2Impl, featureFlagsRepository)
        );
    }
}
