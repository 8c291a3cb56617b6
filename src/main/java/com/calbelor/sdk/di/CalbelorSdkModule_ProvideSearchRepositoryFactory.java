/*
 * Calls the module's provideSearchRepository with the preferences and the engine taken from their
 * providers at get() time, through a static helper that also rejects null. The module field lets a
 * subclass of the open module supply another repository.
 */
package com.calbelor.sdk.di;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.engine.SearchEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new SearchRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class CalbelorSdkModule_ProvideSearchRepositoryFactory implements
    Factory<SearchRepository> {
  public final CalbelorSdkModule module;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<SearchEngine> searchEngineProvider;

  public CalbelorSdkModule_ProvideSearchRepositoryFactory(CalbelorSdkModule module,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchEngine> searchEngineProvider) {
    this.module = module;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchEngineProvider = searchEngineProvider;
  }

  @Override
  public SearchRepository get() {
    // Preferences are resolved before the engine, matching the module method's parameter order.
    return provideSearchRepository(module, searchPreferencesProvider.get(),
        searchEngineProvider.get());
  }

  public static CalbelorSdkModule_ProvideSearchRepositoryFactory create(CalbelorSdkModule module,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchEngine> searchEngineProvider) {
    return new CalbelorSdkModule_ProvideSearchRepositoryFactory(module, searchPreferencesProvider,
        searchEngineProvider);
  }

  public static SearchRepository provideSearchRepository(CalbelorSdkModule instance,
      SearchPreferences searchPreferences, SearchEngine searchEngine) {
    // checkNotNullFromProvides throws when the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchRepository(searchPreferences, searchEngine));
  }
}
