/*
 * Connects the component to the module's provideSearchEngine. get() reads the API, schedulers,
 * currency repository and build info from their providers, then passes them with the held module
 * to the static helper. Because the module instance is held, a subclass of the open module that
 * overrides provideSearchEngine decides which engine is built.
 */
package com.calbelor.sdk.di;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.engine.SearchEngine;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new SearchEngine on every get(), resolving all four inputs first; the component wraps it
 * in DoubleCheck to keep one.
 */
public final class CalbelorSdkModule_ProvideSearchEngineFactory implements Factory<SearchEngine> {
  public final CalbelorSdkModule module;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public CalbelorSdkModule_ProvideSearchEngineFactory(CalbelorSdkModule module,
      Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.calbelorApiProvider = calbelorApiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public SearchEngine get() {
    // Providers are read in the module method's parameter order: API, schedulers, currency
    // repository, build info.
    return provideSearchEngine(module, calbelorApiProvider.get(), rxSchedulersProvider.get(),
        currencyRepositoryProvider.get(), buildInfoProvider.get());
  }

  public static CalbelorSdkModule_ProvideSearchEngineFactory create(CalbelorSdkModule module,
      Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new CalbelorSdkModule_ProvideSearchEngineFactory(module, calbelorApiProvider,
        rxSchedulersProvider, currencyRepositoryProvider, buildInfoProvider);
  }

  public static SearchEngine provideSearchEngine(CalbelorSdkModule instance,
      CalbelorApi calbelorApi, RxSchedulers rxSchedulers, CurrencyRepository currencyRepository,
      BuildInfo buildInfo) {
    // Throws if an overriding module returns null, rather than handing a null engine on to the
    // search repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchEngine(calbelorApi, rxSchedulers, currencyRepository, buildInfo));
  }
}
