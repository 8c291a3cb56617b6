/*
 * Builds the presenter for the room amenities filter screen from a parent FiltersComponent.
 * factory() returns a Factory whose create checks the parent for null and constructs the
 * component, and the constructor immediately calls initialize. initialize wraps four parent
 * accessors as providers and feeds filters, strings and the search repository into the interactor
 * provider. It then feeds that interactor and the Rx schedulers into the presenter provider. Both
 * the interactor and the presenter are cached per component, so presenter() always returns the
 * same instance for one component.
 */
package com.calbelor.ui.screen.filters.amenities.room;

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
public final class DaggerRoomAmenitiesFilterComponent implements RoomAmenitiesFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<RoomAmenitiesFilterInteractor> roomAmenitiesFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<RoomAmenitiesFilterPresenter> roomAmenitiesFilterPresenterProvider;

  private DaggerRoomAmenitiesFilterComponent(FiltersComponent filtersComponentParam) {
    initialize(filtersComponentParam);

  }

  public static RoomAmenitiesFilterComponent.Factory factory() {
    return new Factory();
  }

  // Each assignment may only use fields set earlier in this method, since the create calls take
  // the providers' values at the moment they run; moving the interactor line above the adapters
  // would hand it null.
  @SuppressWarnings("unchecked")
  public final void initialize(FiltersComponent filtersComponentParam) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // The cached wrapper means the interactor's dependencies are pulled from the parent only when
    // it is first built, not on later requests.
    this.roomAmenitiesFilterInteractorProvider = DoubleCheck.provider(RoomAmenitiesFilterInteractor_Factory.create(filtersProvider, stringProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    this.roomAmenitiesFilterPresenterProvider = DoubleCheck.provider(RoomAmenitiesFilterPresenter_Factory.create(roomAmenitiesFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public RoomAmenitiesFilterPresenter presenter() {
    // The first call builds the interactor and the presenter; later calls return the stored
    // presenter without touching the parent again.
    return roomAmenitiesFilterPresenterProvider.get();
  }

  // Has a private constructor, so factory() is the only way to obtain it.
  public static final class Factory implements RoomAmenitiesFilterComponent.Factory {
    private Factory() {}

    @Override
    public RoomAmenitiesFilterComponent create(FiltersComponent filtersComponent) {
      // Throws a NullPointerException for a null parent, so every adapter created below can assume
      // a non-null component.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerRoomAmenitiesFilterComponent(filtersComponent);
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

  // Holds the parent and forwards each get() to one of its accessors; the sibling adapters differ
  // only in which accessor they call.
  public static final class com_calbelor_ui_screen_filters_FiltersComponent_stringProvider implements Provider<StringProvider> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public StringProvider get() {
      // Nothing is stored here, and a null from the parent's accessor is turned into a
      // NullPointerException at this call.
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
