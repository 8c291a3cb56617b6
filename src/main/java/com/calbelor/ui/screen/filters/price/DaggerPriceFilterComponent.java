/*
 * Builds the price row's presenter from a PriceFilterDependencies, which Factory.create takes and
 * checks for null.
 */
package com.calbelor.ui.screen.filters.price;

import dagger.internal.Preconditions;

public final class DaggerPriceFilterComponent implements PriceFilterComponent {
  private final PriceFilterDependencies dependencies;

  private DaggerPriceFilterComponent(PriceFilterDependencies dependencies) {
    this.dependencies = dependencies;
  }

  public static PriceFilterComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public PriceFilterPresenter<PriceFilterContract.View> presenter() {
    // No caching: each call makes a new presenter with a new interactor, and each dependency is
    // fetched again and must be non-null, else checkNotNullFromComponent throws.
    return new PriceFilterPresenter<>(
        new PriceFilterInteractor(
            Preconditions.checkNotNullFromComponent(dependencies.filtersRepository()),
            Preconditions.checkNotNullFromComponent(dependencies.searchRepository()),
            Preconditions.checkNotNullFromComponent(dependencies.priceFormatter()),
            Preconditions.checkNotNullFromComponent(dependencies.profilePreferences())),
        Preconditions.checkNotNullFromComponent(dependencies.rxSchedulers()));
  }

  private static final class Factory implements PriceFilterComponent.Factory {
    @Override
    public PriceFilterComponent create(PriceFilterDependencies dependencies) {
      // A null dependencies object fails here, at creation, rather than at the first presenter()
      // call.
      Preconditions.checkNotNull(dependencies);
      return new DaggerPriceFilterComponent(dependencies);
    }
  }
}
