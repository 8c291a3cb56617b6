/*
 * Builds the presenter for the hotel-name picker. Unlike the sibling filter screens, it takes its
 * inputs from a HotelNamePickerDependencies object and makes Filters itself through a
 * FiltersModule applied to the filters repository. Factory.create checks the dependencies, pairs
 * them with a fresh FiltersModule, and the constructor calls initialize once. initialize wires
 * forwarding adapters, the uncached Filters provider, a cached interactor built from filters,
 * search repository and schedulers, and a cached presenter built from schedulers and that
 * interactor. Within one component, presenter() always returns the same presenter.
 */
package com.calbelor.ui.screen.filters.name.picker;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersComponent_FiltersModule_ProvideFiltersFactory;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelNamePickerComponent implements HotelNamePickerComponent {
  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back through the module factory; in practice
   * only the cached interactor asks for it, once.
   */
  public Provider<Filters> provideFiltersProvider;

  public Provider<HotelNamePickerInteractor> hotelNamePickerInteractorProvider;

  public Provider<HotelNamePickerPresenter> hotelNamePickerPresenterProvider;

  /**
   * Private, so the only path here is Factory.create, which supplies a new FiltersModule every
   * time.
   */
  private DaggerHotelNamePickerComponent(
      FiltersComponent.FiltersModule filtersModule,
      HotelNamePickerDependencies hotelNamePickerDependencies) {

    initialize(filtersModule, hotelNamePickerDependencies);
  }

  public static HotelNamePickerComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(
      final FiltersComponent.FiltersModule filtersModule,
      final HotelNamePickerDependencies hotelNamePickerDependencies) {

    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_rxSchedulers(hotelNamePickerDependencies);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_filtersRepository(hotelNamePickerDependencies);
    // Needs filtersRepositoryProvider already assigned on the line above; swapping these two
    // statements would capture null.
    this.provideFiltersProvider =
        FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModule, filtersRepositoryProvider);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_searchRepository(hotelNamePickerDependencies);
    // Cached, so the interactor is built on the first request and reused by the presenter
    // afterwards.
    this.hotelNamePickerInteractorProvider = DoubleCheck.provider(
        HotelNamePickerInteractor_Factory.create(
            provideFiltersProvider, searchRepositoryProvider, rxSchedulersProvider));
    // The schedulers go to both the presenter and the interactor; the adapter hands each of them
    // whatever the dependencies return at that moment.
    this.hotelNamePickerPresenterProvider =
        DoubleCheck.provider(
            HotelNamePickerPresenter_Factory.create(
                rxSchedulersProvider, (Provider) hotelNamePickerInteractorProvider));
  }

  @Override
  public HotelNamePickerPresenter presenter() {
    // The first call builds the Filters, interactor and presenter in that order, and later calls
    // return the cached presenter.
    return hotelNamePickerPresenterProvider.get();
  }

  public static final class Factory implements HotelNamePickerComponent.Factory {
    private Factory() {
    }

    @Override
    public HotelNamePickerComponent create(HotelNamePickerDependencies hotelNamePickerDependencies) {
      // Throws NullPointerException on null dependencies before any adapter captures them.
      Preconditions.checkNotNull(hotelNamePickerDependencies);
      // The module is not taken from the caller. Each component gets its own FiltersModule
      // instance.
      return new DaggerHotelNamePickerComponent(new FiltersComponent.FiltersModule(), hotelNamePickerDependencies);
    }
  }

  /**
   * Adapter that calls the dependencies' rxSchedulers() on every get() and throws if that returns
   * null.
   */
  public static final class com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_rxSchedulers
      implements Provider<RxSchedulers> {
    public final HotelNamePickerDependencies hotelNamePickerDependencies;

    public com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_rxSchedulers(
        HotelNamePickerDependencies hotelNamePickerDependencies) {
      this.hotelNamePickerDependencies = hotelNamePickerDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(hotelNamePickerDependencies.rxSchedulers());
    }
  }

  /**
   * Same forwarding rule for the filters repository, which is read only when the Filters provider
   * runs.
   */
  public static final class com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_filtersRepository
      implements Provider<FiltersRepository> {
    public final HotelNamePickerDependencies hotelNamePickerDependencies;

    public com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_filtersRepository(
        HotelNamePickerDependencies hotelNamePickerDependencies) {
      this.hotelNamePickerDependencies = hotelNamePickerDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(hotelNamePickerDependencies.filtersRepository());
    }
  }

  /**
   * Same forwarding rule for the search repository, which is read by the interactor factory.
   */
  public static final class com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_searchRepository
      implements Provider<SearchRepository> {
    public final HotelNamePickerDependencies hotelNamePickerDependencies;

    public com_calbelor_ui_screen_filters_name_picker_HotelNamePickerDependencies_searchRepository(
        HotelNamePickerDependencies hotelNamePickerDependencies) {
      this.hotelNamePickerDependencies = hotelNamePickerDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(hotelNamePickerDependencies.searchRepository());
    }
  }
}
