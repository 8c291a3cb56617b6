/*
 * Builds SearchFormPresenter instances from ten javax.inject providers, one per constructor
 * argument. The constructor and create only store the providers, so no dependency is resolved
 * until get() runs. Each get() then calls every provider once, in the presenter's parameter order,
 * and passes the results straight to the presenter's constructor. Whether two presenters share a
 * dependency depends on what each provider returns, not on this class. create and the constructor
 * are interchangeable ways to obtain a factory.
 */
package com.calbelor.ui.screen.searchform.nested;

import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SearchFormPresenter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class SearchFormPresenter_Factory implements Factory<SearchFormPresenter> {
  /**
   * Each field is public and final, assigned once in the constructor and read only in get(), so a
   * factory's wiring never changes after it is built.
   */
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<SearchFormDataInteractor> interactorProvider;

  public final Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;

  public final Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  public final Provider<MrButler> mrButlerProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<SearchFormRouter> routerProvider;

  public final Provider<SearchPreferences> searchPreferencesProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  public SearchFormPresenter_Factory(Provider<BuildInfo> buildInfoProvider,
      Provider<SearchFormDataInteractor> interactorProvider,
      Provider<DestinationHistoryStorage> destinationHistoryStorageProvider,
      Provider<LastKnownLocationProvider> lastKnownLocationProvider,
      Provider<MrButler> mrButlerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SearchFormRouter> routerProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider) {
    // These are plain assignments with no null checks; a null provider surfaces only as a
    // NullPointerException on the first get().
    this.buildInfoProvider = buildInfoProvider;
    this.interactorProvider = interactorProvider;
    this.destinationHistoryStorageProvider = destinationHistoryStorageProvider;
    this.lastKnownLocationProvider = lastKnownLocationProvider;
    this.mrButlerProvider = mrButlerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.routerProvider = routerProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appAnalyticsInteractorProvider = appAnalyticsInteractorProvider;
  }

  @Override
  public SearchFormPresenter get() {
    // Arguments are positional and must follow the presenter's constructor order. Because the ten
    // provider types differ, a misordered argument of a different type fails to compile rather
    // than wiring the wrong object.
    return new SearchFormPresenter(buildInfoProvider.get(), interactorProvider.get(),
        destinationHistoryStorageProvider.get(), lastKnownLocationProvider.get(),
        mrButlerProvider.get(), profilePreferencesProvider.get(), routerProvider.get(),
        searchPreferencesProvider.get(), searchRepositoryProvider.get(),
        appAnalyticsInteractorProvider.get());
  }

  /**
   * Static entry point for building a factory. It only forwards the same ten providers to the
   * constructor, so calling it creates no presenter.
   */
  public static SearchFormPresenter_Factory create(Provider<BuildInfo> buildInfoProvider,
      Provider<SearchFormDataInteractor> interactorProvider,
      Provider<DestinationHistoryStorage> destinationHistoryStorageProvider,
      Provider<LastKnownLocationProvider> lastKnownLocationProvider,
      Provider<MrButler> mrButlerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<SearchFormRouter> routerProvider,
      Provider<SearchPreferences> searchPreferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider) {
    return new SearchFormPresenter_Factory(buildInfoProvider, interactorProvider,
        destinationHistoryStorageProvider, lastKnownLocationProvider, mrButlerProvider,
        profilePreferencesProvider, routerProvider, searchPreferencesProvider,
        searchRepositoryProvider, appAnalyticsInteractorProvider);
  }
}
