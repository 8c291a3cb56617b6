/*
 * Builds RoomAmenitiesFilterInteractor for Dagger from three providers. Each get() asks every
 * provider again and calls new, so each call yields a separate interactor.
 */
package com.calbelor.ui.screen.filters.amenities.room;

import com.calbelor.core.filters.Filters;
import com.ixdelia.utils.resources.StringProvider;
import com.calbelor.sdk.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RoomAmenitiesFilterInteractor_Factory implements Factory<RoomAmenitiesFilterInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Only keeps the providers; nothing is resolved until get().
   */
  public RoomAmenitiesFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RoomAmenitiesFilterInteractor get() {
    // The arguments follow the Kotlin constructor's order: filters, then the string provider, then
    // the search repository.
    return new RoomAmenitiesFilterInteractor(filtersProvider.get(), stringProviderProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory.
   */
  public static RoomAmenitiesFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new RoomAmenitiesFilterInteractor_Factory(filtersProvider, stringProviderProvider, searchRepositoryProvider);
  }
}
