/*
 * Builds the restore row's presenter from the filters screen's component, which supplies the
 * filters interactor, the search repository and the schedulers.
 */
package com.calbelor.ui.screen.filters.restore;

import com.calbelor.ui.screen.filters.FiltersComponent;
import dagger.internal.Preconditions;

/** The restore row's graph over the filters screen's: one presenter a row. */
public final class DaggerRestoreFiltersComponent implements RestoreFiltersComponent {
  private final FiltersComponent filtersComponent;

  /**
   * Null until the first presenter() call, then returned by every later call.
   */
  private RestoreFiltersPresenter presenter;

  private DaggerRestoreFiltersComponent(FiltersComponent filtersComponent) {
    this.filtersComponent = filtersComponent;
  }

  public static RestoreFiltersComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public RestoreFiltersPresenter presenter() {
    if (presenter == null) {
      // A null from any of the three provisions throws here, on first use rather than when the
      // component is created.
      presenter = new RestoreFiltersPresenter(
          Preconditions.checkNotNullFromComponent(filtersComponent.interactor()),
          Preconditions.checkNotNullFromComponent(filtersComponent.searchRepository()),
          Preconditions.checkNotNullFromComponent(filtersComponent.rxSchedulers()));
    }
    return presenter;
  }

  private static final class Factory implements RestoreFiltersComponent.Factory {
    @Override
    public RestoreFiltersComponent create(FiltersComponent filtersComponent) {
      // A null filters component is rejected as soon as the component is created.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerRestoreFiltersComponent(filtersComponent);
    }
  }
}
