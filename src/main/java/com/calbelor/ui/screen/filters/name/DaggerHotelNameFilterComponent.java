/*
 * Builds the presenter for the hotel-name filter screen from objects supplied by a parent
 * FiltersComponent. Factory.create checks the parent for null and builds the component, and the
 * constructor's single initialize call wires adapters that forward to the parent's router,
 * filters, search repository and schedulers. Filters and the search repository feed a cached
 * interactor. The router, that interactor and the schedulers feed a cached presenter, so
 * presenter() gives the same object for the life of one component.
 */
package com.calbelor.ui.screen.filters.name;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelNameFilterComponent implements HotelNameFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<HotelNameFilterInteractor> hotelNameFilterInteractorProvider;

  public Provider<FiltersRouter> routerProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<HotelNameFilterPresenter> hotelNameFilterPresenterProvider;

  /**
   * Private, so the null check in Factory.create always runs before initialize.
   */
  private DaggerHotelNameFilterComponent(FiltersComponent filtersComponent) {
    initialize(filtersComponent);
  }

  public static HotelNameFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersComponent filtersComponent) {
    // Each adapter is assigned before it is handed to a factory below, because passing a field
    // that is still null would only fail later, inside get().
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponent);
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
    // Cached by DoubleCheck, so the interactor is made on its first request and then reused by the
    // presenter.
    this.hotelNameFilterInteractorProvider = DoubleCheck.provider(HotelNameFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
    // The presenter also takes the router directly from the parent. Caching means the router,
    // interactor and schedulers are fetched once for the one presenter instance.
    this.hotelNameFilterPresenterProvider = DoubleCheck.provider(HotelNameFilterPresenter_Factory.create(routerProvider, (Provider) hotelNameFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public HotelNameFilterPresenter presenter() {
    // The first call builds the whole chain, and later calls return the cached presenter.
    return hotelNameFilterPresenterProvider.get();
  }

  public static final class Factory implements HotelNameFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public HotelNameFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here with NullPointerException instead of later inside an adapter's
      // get().
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerHotelNameFilterComponent(filtersComponent);
    }
  }

  /**
   * Forwards to the parent's router() on each get() without caching, and throws if the parent
   * returns null. The adapters below follow the same rule for their accessors.
   */
  public static final class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersRouter get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.router());
    }
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.filters());
    }
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
      // Asked only by the cached interactor, so in practice this runs once per component.
      return Preconditions.checkNotNullFromComponent(filtersComponent.searchRepository());
    }
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public RxSchedulers get() {
      // Used only by the cached presenter's construction.
      return Preconditions.checkNotNullFromComponent(filtersComponent.rxSchedulers());
    }
  }
}
