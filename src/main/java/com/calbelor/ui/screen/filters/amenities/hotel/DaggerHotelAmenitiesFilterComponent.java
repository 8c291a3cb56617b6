/*
 * Builds the presenter for the hotel amenities filter screen out of services that a parent
 * FiltersComponent exposes. A caller gets a Factory from factory() and passes a non-null
 * FiltersComponent to create. The private constructor then runs initialize, which wires a chain of
 * providers. Four adapters forward to the parent's accessors, the interactor provider combines
 * filters, strings and the search repository, and the presenter provider combines that interactor
 * with the Rx schedulers. presenter() hands out the single presenter cached for this component
 * instance.
 */
package com.calbelor.ui.screen.filters.amenities.hotel;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHotelAmenitiesFilterComponent implements HotelAmenitiesFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<HotelAmenitiesFilterInteractor> hotelAmenitiesFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<HotelAmenitiesFilterPresenter> hotelAmenitiesFilterPresenterProvider;

  private DaggerHotelAmenitiesFilterComponent(FiltersComponent filtersComponentParam) {
    initialize(filtersComponentParam);

  }

  public static HotelAmenitiesFilterComponent.Factory factory() {
    return new Factory();
  }

  // Order matters here: every provider passed to a _Factory.create call must already be assigned
  // above it, because the call receives the field's current value and would capture null if the
  // lines were swapped.
  @SuppressWarnings("unchecked")
  public final void initialize(FiltersComponent filtersComponentParam) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // DoubleCheck.provider keeps the first instance it creates, so the interactor is built at most
    // once per component no matter how many times its provider is asked.
    this.hotelAmenitiesFilterInteractorProvider = DoubleCheck.provider(HotelAmenitiesFilterInteractor_Factory.create(filtersProvider, stringProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // Also cached, so repeated presenter() calls on one component return the same object, while a
    // second component built from the same parent gets its own presenter.
    this.hotelAmenitiesFilterPresenterProvider = DoubleCheck.provider(HotelAmenitiesFilterPresenter_Factory.create(hotelAmenitiesFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public HotelAmenitiesFilterPresenter presenter() {
    return hotelAmenitiesFilterPresenterProvider.get();
  }

  // This is the only way to build the component, because the component's constructor is private.
  public static final class Factory implements HotelAmenitiesFilterComponent.Factory {
    private Factory() {}

    @Override
    public HotelAmenitiesFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here with a NullPointerException before any provider is wired, instead
      // of failing later inside an adapter's get().
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerHotelAmenitiesFilterComponent(filtersComponent);
    }
  }

  // Adapts one accessor of the parent component to the Provider interface; the other nested
  // adapters below follow the same pattern for their own accessor.
  public static final class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      // Asks the parent again on every get() without caching, and throws a NullPointerException if
      // the parent's accessor returns null.
      return Preconditions.checkNotNullFromComponent(filtersComponent.filters());
    }
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.stringProvider());
    }
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_searchRepository implements Provider<SearchRepository> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public SearchRepository get() {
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
      return Preconditions.checkNotNullFromComponent(filtersComponent.rxSchedulers());
    }
  }
}
