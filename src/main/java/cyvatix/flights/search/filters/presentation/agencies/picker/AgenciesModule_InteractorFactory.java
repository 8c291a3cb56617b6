/*
 * Supplies the agency filter picker interactor by handing both version providers to
 * AgenciesModule.interactor, which returns the chosen implementation; get() repeats that call each
 * time, with no caching of its own.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgenciesModule_InteractorFactory implements Factory<AgencyFiltersPickerContract.Interactor> {
    public final AgenciesModule module;
    public final Provider<AgencyFiltersPickerInteractorV1> v1ImplProvider;
    public final Provider<AgencyFiltersPickerInteractorV2> v2ImplProvider;

    public AgenciesModule_InteractorFactory(AgenciesModule module, Provider<AgencyFiltersPickerInteractorV1> v1ImplProvider, Provider<AgencyFiltersPickerInteractorV2> v2ImplProvider) {
        this.module = module;
        this.v1ImplProvider = v1ImplProvider;
        this.v2ImplProvider = v2ImplProvider;
    }

    @Override
    public AgencyFiltersPickerContract.Interactor get() {
        return interactor(this.module, this.v1ImplProvider, this.v2ImplProvider);
    }

    /**
     * Only stores its arguments; no provider is queried until get() runs.
     */
    public static AgenciesModule_InteractorFactory create(AgenciesModule module, Provider<AgencyFiltersPickerInteractorV1> v1ImplProvider, Provider<AgencyFiltersPickerInteractorV2> v2ImplProvider) {
        return new AgenciesModule_InteractorFactory(module, v1ImplProvider, v2ImplProvider);
    }

    public static AgencyFiltersPickerContract.Interactor interactor(AgenciesModule module, Provider<AgencyFiltersPickerInteractorV1> v1ImplProvider, Provider<AgencyFiltersPickerInteractorV2> v2ImplProvider) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null interactor.
        return Preconditions.checkNotNullFromProvides(module.interactor(v1ImplProvider, v2ImplProvider));
    }
}
