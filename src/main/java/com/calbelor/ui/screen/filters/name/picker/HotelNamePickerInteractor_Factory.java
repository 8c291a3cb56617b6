/*
 * Lets Dagger build a HotelNamePickerInteractor from providers of the filters, the search
 * repository and the Rx schedulers.
 */
package com.calbelor.ui.screen.filters.name.picker;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelNamePickerInteractor_Factory implements Factory<HotelNamePickerInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public HotelNamePickerInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public HotelNamePickerInteractor get() {
    // Each call resolves all three providers and constructs a new interactor, so a picker
    // interactor reads the hotel name filter of whichever Filters it got at that moment.
    return new HotelNamePickerInteractor(filtersProvider.get(), searchRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Stores the providers uncalled; nothing is resolved before get().
   */
  public static HotelNamePickerInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new HotelNamePickerInteractor_Factory(filtersProvider, searchRepositoryProvider, rxSchedulersProvider);
  }
}
