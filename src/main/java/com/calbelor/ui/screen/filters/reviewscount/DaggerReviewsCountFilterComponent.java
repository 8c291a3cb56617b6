/*
 * Builds the reviews-count filter's presenter from services exposed by a parent FiltersComponent,
 * using Dagger's runtime helpers. The Factory rejects a null parent and constructs the component.
 * The constructor wires the providers once: two adapters read filters and the search repository
 * from the parent, and a memoized provider builds a single interactor from them. Each presenter()
 * call then makes a new presenter around that shared interactor.
 */
package com.calbelor.ui.screen.filters.reviewscount;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReviewsCountFilterComponent implements ReviewsCountFilterComponent {
  /**
   * Kept because presenter() reads rxSchedulers straight from the parent on every call instead of
   * going through a provider.
   */
  public final FiltersComponent filtersComponent;

  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<ReviewsCountFilterInteractor> reviewsCountFilterInteractorProvider;

  private DaggerReviewsCountFilterComponent(FiltersComponent filtersComponentParam) {
    this.filtersComponent = filtersComponentParam;
    initialize(filtersComponentParam);
  }

  public static ReviewsCountFilterComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final FiltersComponent filtersComponentParam) {
    // Each adapter calls the parent's accessor again on every get(); nothing is cached at this
    // level.
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    // DoubleCheck memoizes: the first get() builds the interactor and later calls return that same
    // instance, so every presenter from this component shares it. Both providers above must be
    // assigned before this line, because the factory captures their current field values.
    this.reviewsCountFilterInteractorProvider = DoubleCheck.provider(ReviewsCountFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider));
  }

  @Override
  public ReviewsCountFilterPresenter presenter() {
    // This is not memoized, so two calls give two presenters over one interactor. If the parent
    // returns null for rxSchedulers, the call fails here with a NullPointerException.
    return new ReviewsCountFilterPresenter(reviewsCountFilterInteractorProvider.get(), Preconditions.checkNotNullFromComponent(filtersComponent.rxSchedulers()));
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
      return Preconditions.checkNotNullFromComponent(filtersComponent.searchRepository());
    }
  }

  public static final class Factory implements ReviewsCountFilterComponent.Factory {
    private Factory() {}

    @Override
    public ReviewsCountFilterComponent create(FiltersComponent filtersComponent) {
      // Rejects a null parent up front, before it is stored or wrapped in any provider.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerReviewsCountFilterComponent(filtersComponent);
    }
  }
}
