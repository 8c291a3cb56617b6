/*
 * Builds a SearchPreferences for Dagger. Each get() asks the two providers for an Application and
 * a StringProvider and passes them to CalbelorSdkModule.provideSearchPreferences. The static
 * create and provideSearchPreferences methods let a component either wire this factory or call the
 * module directly.
 */
package com.calbelor.sdk.di;

import android.app.Application;

import com.calbelor.sdk.SearchPreferences;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalbelorSdkModule_ProvideSearchPreferencesFactory implements
    Factory<SearchPreferences> {
  public final CalbelorSdkModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<StringProvider> stringProvider;

  public CalbelorSdkModule_ProvideSearchPreferencesFactory(CalbelorSdkModule module,
      Provider<Application> applicationProvider, Provider<StringProvider> stringProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SearchPreferences get() {
    // Nothing is cached here, so each call fetches both inputs again and builds a new result.
    // DaggerCalbelorSdkComponent wraps this factory in DoubleCheck to keep one instance per
    // component.
    return provideSearchPreferences(module, applicationProvider.get(), stringProvider.get());
  }

  public static CalbelorSdkModule_ProvideSearchPreferencesFactory create(CalbelorSdkModule module,
      Provider<Application> applicationProvider, Provider<StringProvider> stringProvider) {
    return new CalbelorSdkModule_ProvideSearchPreferencesFactory(module, applicationProvider, stringProvider);
  }

  public static SearchPreferences provideSearchPreferences(CalbelorSdkModule instance,
      Application application, StringProvider stringProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPreferences(application, stringProvider));
  }
}
