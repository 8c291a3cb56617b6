/*
 * Provides SearchFormDataInteractor objects from three providers. get() resolves the initial
 * params, search preferences and profile preferences, then delegates to newInstance, which calls
 * the constructor directly. create only wraps the providers in a new factory.
 */
package com.calbelor.ui.screen.searchform.nested.interactor;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.model.SearchParams;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SearchFormDataInteractor on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class SearchFormDataInteractor_Factory implements Factory<SearchFormDataInteractor> {
  /**
   * This provider may yield null; the interactor's constructor accepts a missing value and then
   * starts from its default params.
   */
  public final Provider<SearchParams> initialSearchParamsProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public SearchFormDataInteractor_Factory(Provider<SearchParams> initialSearchParamsProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    this.initialSearchParamsProvider = initialSearchParamsProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public SearchFormDataInteractor get() {
    // Each call builds a new interactor, so two get() calls give two relays that do not share
    // params.
    return newInstance(initialSearchParamsProvider.get(), searchPreferencesProvider.get(), profilePreferencesProvider.get());
  }

  public static SearchFormDataInteractor_Factory create(
      Provider<SearchParams> initialSearchParamsProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    return new SearchFormDataInteractor_Factory(initialSearchParamsProvider, searchPreferencesProvider, profilePreferencesProvider);
  }

  /**
   * Static, so a caller holding plain values can build the interactor without any providers.
   */
  public static SearchFormDataInteractor newInstance(SearchParams initialSearchParams,
      SearchPreferences searchPreferences, ProfilePreferences profilePreferences) {
    return new SearchFormDataInteractor(initialSearchParams, searchPreferences, profilePreferences);
  }
}
