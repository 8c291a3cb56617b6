/*
 * Builds the SDK object graph. builder() collects a required CalbelorSdkDependencies and an
 * optional CalbelorSdkModule, and build() hands both to the private constructor. initialize then
 * fills every Provider field before any accessor can run. The three accessors delegate to
 * DoubleCheck-wrapped factories, so nothing is created until first asked for. A first
 * searchRepository() call can therefore pull in the search engine, the currency repository and the
 * API in one chain.
 */
package com.calbelor.sdk.di;

import android.app.Application;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.engine.SearchEngine;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the SDK, built only through builder(). Objects from the module are cached
 * per component instance, while objects from CalbelorSdkDependencies are fetched fresh from that
 * interface on every get().
 */
public final class DaggerCalbelorSdkComponent implements CalbelorSdkComponent {
  public Provider<CalbelorApi> calbelorApiProvider;

  public Provider<CurrencyRepository> provideCurrencyRepositoryProvider;

  public Provider<Application> applicationProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchPreferences> provideSearchPreferencesProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<SearchEngine> provideSearchEngineProvider;

  public Provider<SearchRepository> provideSearchRepositoryProvider;

  /**
   * The constructor is private, so Builder.build() is the only way in and the dependencies are
   * always non-null here.
   */
  private DaggerCalbelorSdkComponent(CalbelorSdkModule calbelorSdkModuleParam,
      CalbelorSdkDependencies calbelorSdkDependenciesParam) {

    initialize(calbelorSdkModuleParam, calbelorSdkDependenciesParam);
  }

  public static CalbelorSdkComponent.Builder builder() {
    return new DaggerCalbelorSdkComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final CalbelorSdkModule calbelorSdkModuleParam,
      final CalbelorSdkDependencies calbelorSdkDependenciesParam) {
    // This is assigned first because both the currency repository and the search engine factories
    // capture it. Each create(...) call stores the provider reference it is given, so a field
    // still null at that moment would be captured as null.
    this.calbelorApiProvider =
        new com_calbelor_sdk_di_CalbelorSdkDependencies_calbelorApi(calbelorSdkDependenciesParam);
    // DoubleCheck.provider memoizes the factory: the first get() runs it, and later calls return
    // that same instance. The cache lives in this component, so two components hold two
    // repositories.
    this.provideCurrencyRepositoryProvider =
        DoubleCheck.provider(
            CalbelorSdkModule_ProvideCurrencyRepositoryFactory.create(
                calbelorSdkModuleParam, calbelorApiProvider));
    this.applicationProvider =
        new com_calbelor_sdk_di_CalbelorSdkDependencies_application(calbelorSdkDependenciesParam);
    this.stringProvider =
        new com_calbelor_sdk_di_CalbelorSdkDependencies_stringProvider(calbelorSdkDependenciesParam);
    // Application and StringProvider are read only by this factory, and DoubleCheck runs it once.
    // Within this component, the dependencies' application() and stringProvider() are therefore
    // called at most once.
    this.provideSearchPreferencesProvider =
        DoubleCheck.provider(
            CalbelorSdkModule_ProvideSearchPreferencesFactory.create(
                calbelorSdkModuleParam, applicationProvider, stringProvider));
    this.rxSchedulersProvider =
        new com_calbelor_sdk_di_CalbelorSdkDependencies_rxSchedulers(calbelorSdkDependenciesParam);
    this.buildInfoProvider =
        new com_calbelor_sdk_di_CalbelorSdkDependencies_buildInfo(calbelorSdkDependenciesParam);
    // The engine receives the DoubleCheck-wrapped currency provider, not the raw factory. Any
    // CurrencyRepository it obtains through that provider is the same cached object that
    // currencyRepository() returns.
    this.provideSearchEngineProvider =
        DoubleCheck.provider(
            CalbelorSdkModule_ProvideSearchEngineFactory.create(
                calbelorSdkModuleParam,
                calbelorApiProvider,
                rxSchedulersProvider,
                provideCurrencyRepositoryProvider,
                buildInfoProvider));
    // This is assigned last because it needs both the preferences and the engine providers to be
    // set already.
    this.provideSearchRepositoryProvider =
        DoubleCheck.provider(
            CalbelorSdkModule_ProvideSearchRepositoryFactory.create(
                calbelorSdkModuleParam,
                provideSearchPreferencesProvider,
                provideSearchEngineProvider));
  }

  @Override
  public CurrencyRepository currencyRepository() {
    return provideCurrencyRepositoryProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    // On the first call this may also build the search engine, the currency repository and the
    // search preferences, with API and scheduler lookups on the dependencies. Later calls return
    // the cached repository.
    return provideSearchRepositoryProvider.get();
  }

  @Override
  public SearchPreferences searchPreferences() {
    return provideSearchPreferencesProvider.get();
  }

  /**
   * Bridges one method of CalbelorSdkDependencies into a Provider. get() calls through each time
   * with no caching, and fails if the dependency returns null.
   */
  public static final class com_calbelor_sdk_di_CalbelorSdkDependencies_rxSchedulers
      implements Provider<RxSchedulers> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_rxSchedulers(
        CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public RxSchedulers get() {
      // checkNotNullFromComponent throws NullPointerException if the dependency method returns
      // null. The failure surfaces at the get() that needed the value, not at build().
      return Preconditions.checkNotNullFromComponent(calbelorSdkDependencies.rxSchedulers());
    }
  }

  public static final class com_calbelor_sdk_di_CalbelorSdkDependencies_stringProvider
      implements Provider<StringProvider> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_stringProvider(
        CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public StringProvider get() {
      // This is reached only through the memoized SearchPreferences factory, so in practice it
      // runs once per component.
      return Preconditions.checkNotNullFromComponent(calbelorSdkDependencies.stringProvider());
    }
  }

  public static final class com_calbelor_sdk_di_CalbelorSdkDependencies_buildInfo
      implements Provider<BuildInfo> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_buildInfo(
        CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNullFromComponent(calbelorSdkDependencies.buildInfo());
    }
  }

  public static final class com_calbelor_sdk_di_CalbelorSdkDependencies_calbelorApi
      implements Provider<CalbelorApi> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_calbelorApi(
        CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public CalbelorApi get() {
      return Preconditions.checkNotNullFromComponent(calbelorSdkDependencies.calbelorApi());
    }
  }

  public static final class com_calbelor_sdk_di_CalbelorSdkDependencies_application
      implements Provider<Application> {
    public final CalbelorSdkDependencies calbelorSdkDependencies;

    public com_calbelor_sdk_di_CalbelorSdkDependencies_application(
        CalbelorSdkDependencies calbelorSdkDependencies) {
      this.calbelorSdkDependencies = calbelorSdkDependencies;
    }

    @Override
    public Application get() {
      // Like stringProvider, this is read only by the preferences factory, so it is normally
      // called once per component.
      return Preconditions.checkNotNullFromComponent(calbelorSdkDependencies.application());
    }
  }

  /**
   * Dependencies are required; the module is optional and defaults to a new CalbelorSdkModule.
   */
  public static final class Builder implements CalbelorSdkComponent.Builder {
    /**
     * Holds null until calbelorSdkModule(...) is called; build() replaces a null with a default
     * instance.
     */
    public CalbelorSdkModule calbelorSdkModule;

    /**
     * Holds null until calbelorSdkDependencies(...) is called; build() refuses to proceed while it
     * is null.
     */
    public CalbelorSdkDependencies calbelorSdkDependencies;

    private Builder() {}

    @Override
    public DaggerCalbelorSdkComponent.Builder calbelorSdkDependencies(
        CalbelorSdkDependencies calbelorSdkDependencies) {
      // checkNotNull rejects a null argument here at the setter, rather than later at build().
      this.calbelorSdkDependencies = Preconditions.checkNotNull(calbelorSdkDependencies);

      return this;
    }

    @Override
    public DaggerCalbelorSdkComponent.Builder calbelorSdkModule(CalbelorSdkModule calbelorSdkModule) {
      // Passing null throws at this point instead of falling back to the default module; to use
      // the default, skip this call.
      this.calbelorSdkModule = Preconditions.checkNotNull(calbelorSdkModule);

      return this;
    }

    @Override
    public CalbelorSdkComponent build() {
      // Throws IllegalStateException if calbelorSdkDependencies(...) was never called.
      Preconditions.checkBuilderRequirement(calbelorSdkDependencies, CalbelorSdkDependencies.class);
      // Each build() without an explicit module gets its own new CalbelorSdkModule.
      if (calbelorSdkModule == null) {
        this.calbelorSdkModule = new CalbelorSdkModule();
      }

      // Every build() call yields a fresh component with separate caches. Building twice from one
      // builder gives two components that share the same module and dependencies objects but hold
      // distinct repositories and preferences.
      return new DaggerCalbelorSdkComponent(calbelorSdkModule, calbelorSdkDependencies);
    }
  }
}
