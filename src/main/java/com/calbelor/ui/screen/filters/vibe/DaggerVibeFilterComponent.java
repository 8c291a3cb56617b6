/*
 * Builds a vibe-filter presenter from a parent FiltersComponent. Factory.create null-checks the
 * parent and the constructor runs initialize once. initialize chains providers: Filters and
 * RxSchedulers are read from the parent through adapter classes, the interactor is built from
 * Filters, and the presenter is built from the interactor plus schedulers. Both the interactor and
 * the presenter are wrapped in DoubleCheck, so each component instance keeps one of each and
 * returns them on repeated calls.
 */
package com.calbelor.ui.screen.filters.vibe;

import com.calbelor.core.filters.Filters;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVibeFilterComponent implements VibeFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<VibeFilterInteractor> vibeFilterInteractorProvider;

  public Provider<VibeFilterPresenter> vibeFilterPresenterProvider;

  private DaggerVibeFilterComponent(FiltersComponent filtersComponent) {

    initialize(filtersComponent);

  }

  public static VibeFilterComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final FiltersComponent filtersComponent) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
    // This must be assigned before the presenter provider below reads it. If the two steps were
    // swapped, the presenter factory would receive null instead of the interactor provider.
    this.vibeFilterInteractorProvider = DoubleCheck.provider(VibeFilterInteractor_Factory.create(filtersProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
    this.vibeFilterPresenterProvider = DoubleCheck.provider(VibeFilterPresenter_Factory.create(vibeFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public VibeFilterPresenter presenter() {
    // The first call builds the presenter and, through its provider, the interactor. Later calls
    // on the same component return that same presenter.
    return vibeFilterPresenterProvider.get();
  }

  public static final class Factory implements VibeFilterComponent.Factory {
    private Factory() {}

    @Override
    public VibeFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here at creation, not later on the first presenter() call.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerVibeFilterComponent(filtersComponent);
    }
  }

  /**
   * Each get() asks the parent's filters() again with no caching of its own, and a null from the
   * parent throws NullPointerException instead of being passed on.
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
