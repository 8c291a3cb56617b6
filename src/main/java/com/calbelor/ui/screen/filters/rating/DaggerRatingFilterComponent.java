/*
 * Builds the rating row's presenter from the dependencies given to its factory: each presenter()
 * call creates a new interactor over the filters repository and a new presenter holding the
 * schedulers.
 */
package com.calbelor.ui.screen.filters.rating;

import dagger.internal.Preconditions;

public final class DaggerRatingFilterComponent implements RatingFilterComponent {
  private final RatingFilterDependencies dependencies;

  private DaggerRatingFilterComponent(RatingFilterDependencies dependencies) {
    this.dependencies = dependencies;
  }

  public static RatingFilterComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public RatingFilterPresenter<RatingFilterContract.View> presenter() {
    // No instance is kept, so two calls return two separate presenters; a null from either
    // dependency throws at this call.
    return new RatingFilterPresenter<>(
        new RatingFilterInteractor(Preconditions.checkNotNullFromComponent(dependencies.filtersRepository())),
        Preconditions.checkNotNullFromComponent(dependencies.rxSchedulers()));
  }

  private static final class Factory implements RatingFilterComponent.Factory {
    @Override
    public RatingFilterComponent create(RatingFilterDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new DaggerRatingFilterComponent(dependencies);
    }
  }
}
