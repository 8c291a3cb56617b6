/*
 * Connects the component to the module's provideCurrencyRepository: get() reads the API from its
 * provider and passes it, with the held module, to the static helper. Holding the module instance
 * means an overriding subclass's method is the one called.
 */
package com.calbelor.sdk.di;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.CurrencyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new CurrencyRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class CalbelorSdkModule_ProvideCurrencyRepositoryFactory implements
    Factory<CurrencyRepository> {
  public final CalbelorSdkModule module;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public CalbelorSdkModule_ProvideCurrencyRepositoryFactory(CalbelorSdkModule module,
      Provider<CalbelorApi> calbelorApiProvider) {
    this.module = module;
    this.calbelorApiProvider = calbelorApiProvider;
  }

  @Override
  public CurrencyRepository get() {
    return provideCurrencyRepository(module, calbelorApiProvider.get());
  }

  public static CalbelorSdkModule_ProvideCurrencyRepositoryFactory create(CalbelorSdkModule module,
      Provider<CalbelorApi> calbelorApiProvider) {
    return new CalbelorSdkModule_ProvideCurrencyRepositoryFactory(module, calbelorApiProvider);
  }

  public static CurrencyRepository provideCurrencyRepository(CalbelorSdkModule instance,
      CalbelorApi calbelorApi) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyRepository(calbelorApi));
  }
}
