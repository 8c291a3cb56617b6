/*
 * Builds the shared search helpers from a CoreSearchDependencies handed to create on the Factory
 * that factory() returns. The constructor runs initialize, which first wraps each of the five
 * dependency methods in a bridge provider and then sets one cached provider per helper on top of
 * those bridges. Each accessor only calls get on its cached provider, so the first call builds the
 * helper by asking the bridges for its inputs and every later call returns that object. Two
 * helpers read the currency repository, each through its own call to the dependencies when it is
 * first built.
 */
package com.calbelor.core.search.di;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatterImpl;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the search helpers, built only through factory(). The three helpers are made on
 * first request and then kept, so every screen shares them; the dependencies are read through on
 * each use.
 */
public final class DaggerCoreSearchComponent implements CoreSearchComponent {
  /**
   * The anonymous providers in initialize read these bridge fields through the outer instance when
   * they first run, rather than copying them at construction.
   */
  public Provider<BuildInfo> buildInfoProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<CurrencyRepository> currencyRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * The three helper fields hold DoubleCheck wrappers, so each helper is built at most once per
   * component even when two threads ask for it at the same time.
   */
  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<CurrencySignFormatter> currencySignFormatterProvider;

  public Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider;

  private DaggerCoreSearchComponent(CoreSearchDependencies coreSearchDependenciesParam) {

    // Every provider field is set here, before the component is returned, so no accessor can run
    // against a null field.
    initialize(coreSearchDependenciesParam);
  }

  public static CoreSearchComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The dependency bridges are assigned before the helpers, whose providers capture them.
   */
  public final void initialize(final CoreSearchDependencies coreSearchDependenciesParam) {
    this.buildInfoProvider =
        new com_calbelor_core_search_di_CoreSearchDependencies_buildInfo(coreSearchDependenciesParam);
    this.profilePreferencesProvider =
        new com_calbelor_core_search_di_CoreSearchDependencies_profilePreferences(
            coreSearchDependenciesParam);
    this.currencyRepositoryProvider =
        new com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository(
            coreSearchDependenciesParam);
    this.searchRepositoryProvider =
        new com_calbelor_core_search_di_CoreSearchDependencies_searchRepository(
            coreSearchDependenciesParam);
    this.rxSchedulersProvider =
        new com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers(
            coreSearchDependenciesParam);
    // PriceFormatterImpl caches its number formats, so one instance serves every screen.
    this.priceFormatterProvider = DoubleCheck.provider(new Provider<PriceFormatter>() {
      @Override
      public PriceFormatter get() {
        // Asks each of the three bridges once; a null from any of them throws before a formatter
        // exists, DoubleCheck then stores nothing, and a later call tries the build again.
        return new PriceFormatterImpl(buildInfoProvider.get(), profilePreferencesProvider.get(),
            currencyRepositoryProvider.get());
      }
    });
    // Reads currencyRepository separately from the price formatter, through the same bridge, so
    // the two formatters get it from two calls to the dependencies.
    this.currencySignFormatterProvider = DoubleCheck.provider(
        new Provider<CurrencySignFormatter>() {
          @Override
          public CurrencySignFormatter get() {
            return new CurrencySignFormatter(currencyRepositoryProvider.get());
          }
        });
    this.searchProgressBarInteractorProvider = DoubleCheck.provider(
        new Provider<SearchProgressBarInteractor>() {
          @Override
          public SearchProgressBarInteractor get() {
            // Pulls searchRepository and rxSchedulers on the first request, so a null from either
            // fails that request rather than component creation.
            return new SearchProgressBarInteractor(searchRepositoryProvider.get(),
                rxSchedulersProvider.get());
          }
        });
  }

  @Override
  public PriceFormatter priceFormatter() {
    return priceFormatterProvider.get();
  }

  @Override
  public CurrencySignFormatter currencySignFormatter() {
    return currencySignFormatterProvider.get();
  }

  @Override
  public SearchProgressBarInteractor searchProgressBarInteractor() {
    return searchProgressBarInteractorProvider.get();
  }

  public static final class Factory implements CoreSearchComponent.Factory {
    /**
     * Private, so factory() is the only way to obtain one.
     */
    private Factory() {
    }

    @Override
    public CoreSearchComponent create(CoreSearchDependencies dependencies) {
      // Rejects null here, before any bridge would first call it.
      Preconditions.checkNotNull(dependencies);
      // No dependency method is called yet; a null one returns only shows up when a helper that
      // needs it is first requested.
      return new DaggerCoreSearchComponent(dependencies);
    }
  }

  /**
   * Bridges one method of CoreSearchDependencies into a Provider: no caching, and a null from the
   * dependency fails here.
   */
  public static final class com_calbelor_core_search_di_CoreSearchDependencies_buildInfo
      implements Provider<BuildInfo> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_buildInfo(
        CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }

    @Override
    public BuildInfo get() {
      // Throws a NullPointerException when buildInfo() returns null, rather than passing null into
      // PriceFormatterImpl.
      return Preconditions.checkNotNullFromComponent(coreSearchDependencies.buildInfo());
    }
  }

  public static final class com_calbelor_core_search_di_CoreSearchDependencies_profilePreferences
      implements Provider<ProfilePreferences> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_profilePreferences(
        CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }

    @Override
    public ProfilePreferences get() {
      // Read only by the price formatter provider, once, on its first build.
      return Preconditions.checkNotNullFromComponent(coreSearchDependencies.profilePreferences());
    }
  }

  public static final class com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository
      implements Provider<CurrencyRepository> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_currencyRepository(
        CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }

    @Override
    public CurrencyRepository get() {
      // Read by both the price and the currency sign formatter providers, each on its own first
      // build.
      return Preconditions.checkNotNullFromComponent(coreSearchDependencies.currencyRepository());
    }
  }

  public static final class com_calbelor_core_search_di_CoreSearchDependencies_searchRepository
      implements Provider<SearchRepository> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_searchRepository(
        CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }

    @Override
    public SearchRepository get() {
      // Read only by the progress bar interactor provider.
      return Preconditions.checkNotNullFromComponent(coreSearchDependencies.searchRepository());
    }
  }

  public static final class com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers
      implements Provider<RxSchedulers> {
    public final CoreSearchDependencies coreSearchDependencies;

    public com_calbelor_core_search_di_CoreSearchDependencies_rxSchedulers(
        CoreSearchDependencies coreSearchDependencies) {
      this.coreSearchDependencies = coreSearchDependencies;
    }

    @Override
    public RxSchedulers get() {
      // Also read only by the progress bar interactor provider; its null check runs after the
      // search repository's, since Java evaluates constructor arguments left to right.
      return Preconditions.checkNotNullFromComponent(coreSearchDependencies.rxSchedulers());
    }
  }
}
