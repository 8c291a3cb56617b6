/*
 * Builds SuggestionsInteractor objects for Dagger. It holds one javax.inject Provider per
 * constructor dependency. On each get() it asks every provider for a value and passes the six
 * values to the constructor in its parameter order. create wraps a set of providers in a factory.
 * newInstance is the one place that calls the constructor, so get() and a caller that already
 * holds the dependencies build the interactor the same way.
 */
package com.calbelor.ui.screen.hotel.main.segment.suggestions;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsInteractor_Factory implements Factory<SuggestionsInteractor> {
  /**
   * Nothing is taken from these providers until get() runs, so a provider is only used when an
   * interactor is requested.
   */
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<HotelSuggestionsRepository> hotelSuggestionsRepositoryProvider;

  /**
   * Keeps the providers as given and calls none of them; a null provider shows up only when get()
   * uses it.
   */
  public SuggestionsInteractor_Factory(Provider<BuildInfo> buildInfoProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelSuggestionsRepository> hotelSuggestionsRepositoryProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.hotelSuggestionsRepositoryProvider = hotelSuggestionsRepositoryProvider;
  }

  @Override
  public SuggestionsInteractor get() {
    // Every call builds a new SuggestionsInteractor and calls get() on all six providers again.
    // Whether the repositories are shared between interactors therefore depends only on what those
    // providers return.
    return newInstance(buildInfoProvider.get(), favoritesRepositoryProvider.get(), filtersRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), profilePreferencesProvider.get(), hotelSuggestionsRepositoryProvider.get());
  }

  public static SuggestionsInteractor_Factory create(Provider<BuildInfo> buildInfoProvider, Provider<FavoritesRepository> favoritesRepositoryProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelSuggestionsRepository> hotelSuggestionsRepositoryProvider) {
    return new SuggestionsInteractor_Factory(buildInfoProvider, favoritesRepositoryProvider, filtersRepositoryProvider, hotelOffersRepositoryProvider, profilePreferencesProvider, hotelSuggestionsRepositoryProvider);
  }

  public static SuggestionsInteractor newInstance(BuildInfo buildInfo, FavoritesRepository favoritesRepository, FiltersRepository filtersRepository, HotelOffersRepository hotelOffersRepository, ProfilePreferences profilePreferences, HotelSuggestionsRepository hotelSuggestionsRepository) {
    return new SuggestionsInteractor(buildInfo, favoritesRepository, filtersRepository, hotelOffersRepository, profilePreferences, hotelSuggestionsRepository);
  }
}
