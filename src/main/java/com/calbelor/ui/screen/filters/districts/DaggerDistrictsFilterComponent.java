/*
 * Builds the district filter screen's presenter from objects supplied by a parent
 * FiltersComponent. Six bridge providers each call one accessor on that parent on every get() and
 * throw NullPointerException if it returns null, so nothing is cached at that level. initialize
 * chains these bridges into an interactor factory and then into a presenter factory wrapped in
 * DoubleCheck, so presenter() returns the same instance for the life of one component. Instances
 * come only through factory().create(...), which rejects a null parent.
 */
package com.calbelor.ui.screen.filters.districts;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistrictsFilterComponent implements DistrictsFilterComponent {
  public Provider<StringProvider> stringProvider;

  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersInteractor> interactorProvider;

  /**
   * Not wrapped in DoubleCheck, so this provider caches nothing itself; in this class only the
   * presenter factory reads it, and that factory sits behind DoubleCheck.
   */
  public Provider<DistrictsFilterInteractor> districtsFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FiltersRouter> routerProvider;

  /**
   * DoubleCheck creates the presenter on the first get() and hands back that same object on every
   * later call, including calls from other threads.
   */
  public Provider<DistrictsFilterPresenter> districtsFilterPresenterProvider;

  /**
   * Private so instances only come from the nested Factory, which has already checked the parent
   * for null.
   */
  private DaggerDistrictsFilterComponent(FiltersComponent filtersComponent) {
    initialize(filtersComponent);

  }

  public static DistrictsFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersComponent filtersComponent) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);;
    this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponent);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);;
    this.districtsFilterInteractorProvider = DistrictsFilterInteractor_Factory
        .create(filtersProvider, searchRepositoryProvider, interactorProvider, stringProvider);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);;
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponent);;
    this.districtsFilterPresenterProvider = DoubleCheck.provider(DistrictsFilterPresenter_Factory
        .create(districtsFilterInteractorProvider, rxSchedulersProvider, routerProvider));
  }

  @Override
  public DistrictsFilterPresenter presenter() {
    // The first call builds the interactor and presenter through the chain; later calls return the
    // cached presenter.
    return districtsFilterPresenterProvider.get();
  }

  public static final class Factory implements DistrictsFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public DistrictsFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here with NullPointerException instead of at the first get() of some
      // bridge.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerDistrictsFilterComponent(filtersComponent);
    }
  }

  /**
   * This and the five bridge classes below share one shape: they hold the parent, call one of its
   * accessors on every get(), and throw NullPointerException through checkNotNullFromComponent if
   * the parent returns null.
   */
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

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_interactor implements Provider<FiltersInteractor> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_interactor(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersInteractor get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.interactor());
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

  /**
   * Feeds only the presenter factory; like the other bridges, it asks the parent again on each
   * get().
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
}
