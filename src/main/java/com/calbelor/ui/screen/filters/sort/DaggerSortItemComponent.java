/*
 * Wires the sort item's presenter from services that a parent FiltersComponent exposes, using
 * Dagger's runtime helpers. Factory.create checks the parent for null and builds the component.
 * Its initialize step wraps each needed parent accessor in a small adapter provider and then
 * chains memoized providers. The interactor takes the sort, string and search-repository
 * providers, and the presenter takes the router, the interactor and the schedulers. presenter()
 * only reads the memoized presenter provider, so one component hands out one presenter.
 */
package com.calbelor.ui.screen.filters.sort;

import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSortItemComponent implements SortItemComponent {
  public Provider<Sort> sortProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<SortItemInteractor> sortItemInteractorProvider;

  public Provider<FiltersRouter> routerProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SortItemPresenter> sortItemPresenterProvider;

  /**
   * The parent is not stored; after initialize it is reachable only through the adapter providers.
   */
  private DaggerSortItemComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static SortItemComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The unchecked and rawtypes warnings are suppressed for the raw Provider cast passed to the
   * presenter factory below.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void initialize(final FiltersComponent filtersComponentParam) {
    // Order matters wherever a provider is handed to a factory, because the factory captures the
    // field's current value. The sort, string and repository providers must be set before the
    // interactor provider is built. The router, interactor and scheduler providers must be set
    // before the presenter provider is built.
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponentParam);
    this.sortProvider = new com_calbelor_ui_screen_filters_FiltersComponent_sort(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // The first get() builds the interactor and caches it, and later calls, including the one made
    // while building the presenter, return the same instance.
    this.sortItemInteractorProvider = DoubleCheck.provider(SortItemInteractor_Factory.create(sortProvider, stringProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // Also memoized, so repeated presenter() calls return the same presenter object.
    this.sortItemPresenterProvider = DoubleCheck.provider(SortItemPresenter_Factory.create(routerProvider, (Provider) sortItemInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public SortItemPresenter presenter() {
    return sortItemPresenterProvider.get();
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersRouter get() {
      // Each adapter's get() calls the parent's accessor again and throws a NullPointerException
      // if it returns null; caching happens only in the DoubleCheck wrappers.
      return Preconditions.checkNotNullFromComponent(filtersComponent.router());
    }
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_sort implements Provider<Sort> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_sort(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Sort get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.sort());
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

  public static final class Factory implements SortItemComponent.Factory {
    private Factory() {}

    @Override
    public SortItemComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here, before any adapter can capture it.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerSortItemComponent(filtersComponent);
    }
  }
}
