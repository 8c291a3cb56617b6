/*
 * Wires the star-rating filter's presenter from services exposed by a parent FiltersComponent.
 * Factory.create rejects a null parent and constructs the component. initialize then wraps the
 * parent's filters, search repository and schedulers in adapter providers. It builds a memoized
 * interactor provider from the first two, and a memoized presenter provider from the interactor
 * and the schedulers. presenter() returns that single cached presenter.
 */
package com.calbelor.ui.screen.filters.stars;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStarRatingFilterComponent implements StarRatingFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StarRatingFilterInteractor> starRatingFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StarRatingFilterPresenter> starRatingFilterPresenterProvider;

  /**
   * The parent is not kept as a field; only the adapter providers hold it after this call.
   */
  private DaggerStarRatingFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static StarRatingFilterComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Warning suppression covers the raw Provider cast handed to the presenter factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void initialize(final FiltersComponent filtersComponentParam) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // Built only after the filters and repository providers are assigned, because the factory
    // captures their current values. DoubleCheck makes the first get() create the interactor, and
    // later calls reuse it.
    this.starRatingFilterInteractorProvider = DoubleCheck.provider(StarRatingFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The presenter receives the cached interactor and is itself created once, on the first
    // presenter() call.
    this.starRatingFilterPresenterProvider = DoubleCheck.provider(StarRatingFilterPresenter_Factory.create((Provider) starRatingFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public StarRatingFilterPresenter presenter() {
    return starRatingFilterPresenterProvider.get();
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      // Re-reads the parent on every get() and throws a NullPointerException if the parent returns
      // null.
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

  public static final class Factory implements StarRatingFilterComponent.Factory {
    private Factory() {}

    @Override
    public StarRatingFilterComponent create(FiltersComponent filtersComponent) {
      // Rejects a null parent before construction, so no adapter ever wraps null.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerStarRatingFilterComponent(filtersComponent);
    }
  }
}
