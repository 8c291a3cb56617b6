/*
 * Wires the price chart screen from an AppComponent and PriceChartParams. initialize builds a
 * provider graph in which the search params, the price calculator and the hint formatter are each
 * computed at most once per component. getPresenter builds a new presenter on every call, with a
 * fresh interactor, router, statistics object, column mapper and load-statistics use case, but the
 * three memoized values are shared. App-level services are fetched from the AppComponent when
 * needed and null-checked on the way.
 */
package ru.cyvatix.screen.pricechart.di;

import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.priceutils.PassengerPriceCalculator;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.screen.pricechart.PriceChartInteractor;
import ru.cyvatix.screen.pricechart.PriceChartPresenter;
import ru.cyvatix.screen.pricechart.PriceChartRouter;
import ru.cyvatix.screen.pricechart.chart.PriceChartColumnMapper;
import ru.cyvatix.screen.pricechart.model.PriceChartParams;
import ru.cyvatix.screen.pricechart.statistic.PriceChartStatistics;
import ru.cyvatix.screen.pricechart.statistic.SendPriceLoadStatisticsEventUseCase;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

public final class DaggerPriceChartComponent implements PriceChartComponent {
  /**
   * These provider fields are assigned only in initialize and hold null until the constructor has
   * called it.
   */
  public Provider<PriceChartParams> paramsProvider;

  public Provider<SearchParamsStorage> searchParamsStorageProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<SearchParams> provideSearchParamsProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<PassengerPriceCalculator> providePriceCalculatorProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<PassengerPriceHintFormatter> providePriceFormatterProvider;

  public final AppComponent appComponent;

  /**
   * The params are kept both as a plain field, for direct constructor arguments, and wrapped in
   * paramsProvider for the search-params factory.
   */
  public final PriceChartParams params;

  private DaggerPriceChartComponent(AppComponent appComponentParam,
      PriceChartParams paramsParam) {
    this.params = paramsParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, paramsParam);
  }

  public static PriceChartComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public PriceChartPresenter getPresenter() {
    // Each call yields a new presenter, but the calculator, formatter and search-params providers
    // return cached objects. Two presenters from one component therefore share them, and the
    // interactor and use case built here get the same SearchParams as the presenter.
    return new PriceChartPresenter(params, priceChartInteractor(), priceChartRouter(), priceChartStatistics(), providePriceCalculatorProvider.get(), providePriceFormatterProvider.get(), new PriceChartColumnMapper(), provideSearchParamsProvider.get(), sendPriceLoadStatisticsEventUseCase());
  }

  public final PriceChartInteractor priceChartInteractor() {
    // Repository, device data, blocking places and dashboard are looked up in the app component on
    // every call. A null from any of them throws NullPointerException.
    return new PriceChartInteractor(params, Preconditions.checkNotNullFromComponent(appComponent.priceChartRepository()), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), provideSearchParamsProvider.get());
  }

  public final PriceChartRouter priceChartRouter() {
    return new PriceChartRouter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final PriceChartStatistics priceChartStatistics() {
    return new PriceChartStatistics(params, Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  public final SendPriceLoadStatisticsEventUseCase sendPriceLoadStatisticsEventUseCase() {
    // Uses the same priceChartRepository binding as the interactor, obtained by a separate app
    // component call.
    return new SendPriceLoadStatisticsEventUseCase(params, Preconditions.checkNotNullFromComponent(appComponent.priceChartRepository()), Preconditions.checkNotNullFromComponent(appComponent.localDateRepository()), provideSearchParamsProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.exploreStatistics()));
  }

  public final void initialize(final AppComponent appComponentParam,
      final PriceChartParams paramsParam) {
    // Wraps the params, already checked for null, so the search-params factory can take them as a
    // Provider.
    this.paramsProvider = InstanceFactory.create(paramsParam);
    // The adapter classes call the app component only in get(), so constructing them here does not
    // touch any app-level service.
    this.searchParamsStorageProvider = new ru_cyvatix_di_AppComponent_searchParamsStorage(appComponentParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
    // Each factory keeps the provider objects that are in the fields when create runs. A provider
    // must therefore be assigned before any factory that takes it, or that factory would get null.
    // DoubleCheck makes the first get() compute the value and returns that same instance
    // afterwards.
    this.provideSearchParamsProvider =
        DoubleCheck.provider(PriceChartModule_ProvideSearchParamsFactory.create(paramsProvider, searchParamsStorageProvider, searchParamsRepositoryProvider));
    // One preferences adapter feeds both the calculator factory and the formatter factory.
    this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
    this.providePriceCalculatorProvider = DoubleCheck.provider(PriceChartModule_ProvidePriceCalculatorFactory.create(appPreferencesProvider));
    this.stringProvider = new ru_cyvatix_di_AppComponent_stringProvider(appComponentParam);
    // Shares searchParamsRepositoryProvider with the search-params factory. Each memoized value
    // makes its own call through it.
    this.providePriceFormatterProvider =
        DoubleCheck.provider(PriceChartModule_ProvidePriceFormatterFactory.create(appPreferencesProvider, searchParamsRepositoryProvider, stringProvider));
  }

  public static final class Factory implements PriceChartComponent.Factory {
    private Factory() {}

    @Override
    public PriceChartComponent create(AppComponent appComponent, PriceChartParams params) {
      // Both arguments are checked before construction, so the final fields appComponent and
      // params are non-null.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(params);
      return new DaggerPriceChartComponent(appComponent, params);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. Every get() calls it again and throws
   * NullPointerException on a null result; any caching comes only from the DoubleCheck wrappers
   * that consume it.
   */
  public static final class ru_cyvatix_di_AppComponent_searchParamsStorage implements Provider<SearchParamsStorage> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsStorage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsStorage get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchParamsStorage());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
    }
  }

  /**
   * Used only by the formatter factory.
   */
  public static final class ru_cyvatix_di_AppComponent_stringProvider implements Provider<StringProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_stringProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.stringProvider());
    }
  }
}
