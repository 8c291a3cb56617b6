/*
 * Adapts DistanceTargetCardModule.provideInteractor into a provider of the card's interactor. It
 * holds the module and five dependency providers, and on each get it resolves those providers and
 * passes the results to the module. The static provideInteractor rejects a null result. This class
 * caches nothing itself: the card component wraps it in DoubleCheck so the interactor is built
 * only once.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DistanceTargetCardModule_ProvideInteractorFactory implements Factory<DistanceTargetCardContract.Interactor> {
  public final DistanceTargetCardModule module;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<DistanceFormatter> distanceFormatterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public DistanceTargetCardModule_ProvideInteractorFactory(DistanceTargetCardModule module,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProvider = stringProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
  }

  /**
   * Every call resolves all five providers and asks the module for a new interactor. Java
   * evaluates the arguments left to right: search repository, filters, profile preferences,
   * strings, then distance formatter. If an earlier provider throws, the later ones are never
   * called.
   */
  @Override
  public DistanceTargetCardContract.Interactor get() {
    return provideInteractor(module, searchRepositoryProvider.get(), filtersRepositoryProvider.get(), profilePreferencesProvider.get(), stringProvider.get(), distanceFormatterProvider.get());
  }

  /**
   * The static entry point the component uses; it is equivalent to calling the constructor.
   */
  public static DistanceTargetCardModule_ProvideInteractorFactory create(
      DistanceTargetCardModule module, Provider<SearchRepository> searchRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider,
      Provider<DistanceFormatter> distanceFormatterProvider) {
    return new DistanceTargetCardModule_ProvideInteractorFactory(module, searchRepositoryProvider, filtersRepositoryProvider, profilePreferencesProvider, stringProvider, distanceFormatterProvider);
  }

  /**
   * Static, so it can also be called with ready-made values instead of providers. If the module
   * returns null, checkNotNullFromProvides throws a NullPointerException rather than passing null
   * on to the presenter.
   */
  public static DistanceTargetCardContract.Interactor provideInteractor(
      DistanceTargetCardModule instance, SearchRepository searchRepository,
      FiltersRepository filtersRepository, ProfilePreferences profilePreferences,
      StringProvider stringProvider, DistanceFormatter distanceFormatter) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(searchRepository, filtersRepository, profilePreferences, stringProvider, distanceFormatter));
  }
}
