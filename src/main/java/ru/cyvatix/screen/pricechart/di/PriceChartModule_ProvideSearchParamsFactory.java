/*
 * Supplies the SearchParams for the price chart screen, computed by
 * PriceChartModule.provideSearchParams from the chart params, the search-params storage and the
 * search-params repository. Each get() pulls all three inputs again and calls the module method
 * again. The single shared instance the price chart component sees therefore comes from its
 * DoubleCheck wrapper, not from this class.
 */
package ru.cyvatix.screen.pricechart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.screen.pricechart.model.PriceChartParams;

public final class PriceChartModule_ProvideSearchParamsFactory implements Factory<SearchParams> {
  /**
   * In the price chart component this is an InstanceFactory around the params, so get() returns
   * the same object each time.
   */
  public final Provider<PriceChartParams> paramsProvider;

  public final Provider<SearchParamsStorage> searchParamsStorageProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public PriceChartModule_ProvideSearchParamsFactory(Provider<PriceChartParams> paramsProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.paramsProvider = paramsProvider;
    this.searchParamsStorageProvider = searchParamsStorageProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SearchParams get() {
    return provideSearchParams(paramsProvider.get(), searchParamsStorageProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static PriceChartModule_ProvideSearchParamsFactory create(
      Provider<PriceChartParams> paramsProvider,
      Provider<SearchParamsStorage> searchParamsStorageProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new PriceChartModule_ProvideSearchParamsFactory(paramsProvider, searchParamsStorageProvider, searchParamsRepositoryProvider);
  }

  public static SearchParams provideSearchParams(PriceChartParams params,
      SearchParamsStorage searchParamsStorage, SearchParamsRepository searchParamsRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PriceChartModule.provideSearchParams(params, searchParamsStorage, searchParamsRepository));
  }
}
