/*
 * Builds ResultsListInteractor for dependency injection from providers of the search repository,
 * the filters repository and profile preferences. create only stores the providers, and get()
 * resolves each one and passes the values to newInstance.
 */
package com.calbelor.ui.screen.search.list.interactor;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultsListInteractor_Factory implements Factory<ResultsListInteractor> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  public ResultsListInteractor_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
  }

  @Override
  public ResultsListInteractor get() {
    // Every get() makes a new interactor with its own relay, swipe-hint flag and closed-card
    // record. Code that must see the same list state, such as a closed distance card, therefore
    // needs one shared instance rather than separate get() calls.
    return newInstance(searchRepositoryProvider.get(), filtersRepositoryProvider.get(), profilePreferencesProvider.get());
  }

  public static ResultsListInteractor_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider) {
    return new ResultsListInteractor_Factory(searchRepositoryProvider, filtersRepositoryProvider, profilePreferencesProvider);
  }

  public static ResultsListInteractor newInstance(SearchRepository searchRepository,
      FiltersRepository filtersRepository, ProfilePreferences profilePreferences) {
    return new ResultsListInteractor(searchRepository, filtersRepository, profilePreferences);
  }
}
