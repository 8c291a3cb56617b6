/*
 * Supplies HasFilterPresetsUseCase to Dagger from a provider of GetFilterPresetsUseCase. get
 * resolves that provider and hands the result to newInstance, which is the plain constructor call.
 */
package cyvatix.flights.search.filters.domain.presets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasFilterPresetsUseCase_Factory implements Factory<HasFilterPresetsUseCase> {
  public final Provider<GetFilterPresetsUseCase> getFilterPresetsProvider;

  public HasFilterPresetsUseCase_Factory(Provider<GetFilterPresetsUseCase> getFilterPresetsProvider) {
    this.getFilterPresetsProvider = getFilterPresetsProvider;
  }

  @Override
  public HasFilterPresetsUseCase get() {
    // A new HasFilterPresetsUseCase on every call.
    return newInstance(getFilterPresetsProvider.get());
  }

  public static HasFilterPresetsUseCase_Factory create(Provider<GetFilterPresetsUseCase> getFilterPresetsProvider) {
    return new HasFilterPresetsUseCase_Factory(getFilterPresetsProvider);
  }

  public static HasFilterPresetsUseCase newInstance(GetFilterPresetsUseCase getFilterPresets) {
    return new HasFilterPresetsUseCase(getFilterPresets);
  }
}
