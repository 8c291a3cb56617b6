/*
 * Lets Dagger build a FiltersInteractor from seven providers, one for each constructor parameter.
 * The constructor only keeps the providers. get() reads each provider once and passes the values
 * in the constructor's order, so the interactor is made with whatever the graph supplies at the
 * moment of that call.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FiltersInteractor_Factory implements Factory<FiltersInteractor> {
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<Filters> filtersProvider;
  private final Provider<FiltersRepository> filtersRepositoryProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<Sort> sortProvider;
  private final Provider<StringProvider> stringProvider;

  public FiltersInteractor_Factory(Provider<BuildInfo> buildInfoProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Filters> filtersProvider, Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Sort> sortProvider,
      Provider<StringProvider> stringProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersProvider = filtersProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.sortProvider = sortProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FiltersInteractor get() {
    // Builds a new FiltersInteractor on every call and keeps none. The arguments follow the Kotlin
    // constructor's order: buildInfo, deviceInfo, filters, filtersRepository, searchRepository,
    // sort, stringProvider. This call and that constructor must therefore list them in the same
    // order, because a swap between two parameters of the same type would still compile.
    return new FiltersInteractor(buildInfoProvider.get(), deviceInfoProvider.get(), filtersProvider.get(),
        filtersRepositoryProvider.get(), searchRepositoryProvider.get(), sortProvider.get(), stringProvider.get());
  }

  /**
   * Returns a new factory over the given providers, the same as calling the constructor.
   */
  public static FiltersInteractor_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<Filters> filtersProvider,
      Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<Sort> sortProvider, Provider<StringProvider> stringProvider) {
    return new FiltersInteractor_Factory(buildInfoProvider, deviceInfoProvider, filtersProvider,
        filtersRepositoryProvider, searchRepositoryProvider, sortProvider, stringProvider);
  }
}
