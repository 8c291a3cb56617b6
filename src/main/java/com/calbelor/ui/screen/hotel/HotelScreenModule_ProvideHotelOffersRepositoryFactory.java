/*
 * Adapts HotelScreenModule.provideHotelOffersRepository to Factory<HotelOffersRepository>. The
 * factory holds the module and five providers, and each get() reads one value from every provider
 * and hands them to the module method. Nothing is cached here, so every get() calls all five
 * providers and the module again; a caller that needs a single shared repository must wrap this
 * factory. A null returned by the module becomes a NullPointerException through
 * checkNotNullFromProvides instead of reaching the caller.
 */
package com.calbelor.ui.screen.hotel;

import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelScreenModule_ProvideHotelOffersRepositoryFactory implements Factory<HotelOffersRepository> {
  public final HotelScreenModule module;

  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public HotelScreenModule_ProvideHotelOffersRepositoryFactory(HotelScreenModule module,
      Provider<HotelScreenInitialData> initialDataProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.initialDataProvider = initialDataProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelOffersRepository get() {
    // Java evaluates arguments left to right, so the providers are read in parameter order:
    // initial data, favorites, filters, schedulers, then search. If one of them throws, the later
    // ones are not read.
    return provideHotelOffersRepository(module, initialDataProvider.get(), favoritesRepositoryProvider.get(), filtersRepositoryProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * This does the same as the constructor. It does no null checks on the module or the providers,
   * so a null only shows up when get() runs.
   */
  public static HotelScreenModule_ProvideHotelOffersRepositoryFactory create(
      HotelScreenModule module, Provider<HotelScreenInitialData> initialDataProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelScreenModule_ProvideHotelOffersRepositoryFactory(module, initialDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider);
  }

  /**
   * This is static so code that already holds resolved values can call the module method without
   * providers. The module instance is passed explicitly as the first argument.
   */
  public static HotelOffersRepository provideHotelOffersRepository(HotelScreenModule instance,
      HotelScreenInitialData initialData, FavoritesRepository favoritesRepository,
      FiltersRepository filtersRepository, RxSchedulers rxSchedulers,
      SearchRepository searchRepository) {
    // The module's return value is checked before it is returned, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelOffersRepository(initialData, favoritesRepository, filtersRepository, rxSchedulers, searchRepository));
  }
}
