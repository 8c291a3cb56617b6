/*
 * Assembles the agencies filter screen's presenter from values that a parent FiltersComponent
 * supplies. Factory.create wraps the parent, and initialize wires one adapter Provider per parent
 * method. It then feeds filters, search repository, interactor and string provider into the
 * AgenciesFilterInteractor provider, and that provider plus schedulers and router into the
 * presenter provider. Nothing is read from the parent until presenter() is first called, and the
 * presenter is then kept for the life of this component.
 */
package com.calbelor.ui.screen.filters.agencies;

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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAgenciesFilterComponent implements AgenciesFilterComponent {
  // Each adapter provider keeps a reference to the parent and calls it anew on each get(), so
  // these fields hold no values of their own.
  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersInteractor> interactorProvider;

  public Provider<StringProvider> stringProvider;

  // Not wrapped in DoubleCheck, so no interactor instance is held here; only the presenter
  // provider below is memoized.
  public Provider<AgenciesFilterInteractor> agenciesFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FiltersRouter> routerProvider;

  // DoubleCheck memoizes: the first get() builds the presenter, and every later get() on this
  // component returns that same instance, even across threads.
  public Provider<AgenciesFilterPresenter> agenciesFilterPresenterProvider;

  private DaggerAgenciesFilterComponent(FiltersComponent filtersComponentParam) {
    initialize(filtersComponentParam);
  }

  public static AgenciesFilterComponent.Factory factory() {
    return new Factory();
  }

  // Order matters because each factory create call keeps the provider objects it is handed at that
  // moment. Every provider must be assigned before a line that passes it on. Moving the interactor
  // line above the four adapters it uses would pass null providers.
  public final void initialize(final FiltersComponent filtersComponentParam) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    this.agenciesFilterInteractorProvider = AgenciesFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider, interactorProvider, stringProvider);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponentParam);
    this.agenciesFilterPresenterProvider = DoubleCheck.provider(AgenciesFilterPresenter_Factory.create(agenciesFilterInteractorProvider, rxSchedulersProvider, routerProvider));
  }

  @Override
  public AgenciesFilterPresenter presenter() {
    // Repeated calls return the same presenter because of the DoubleCheck wrapper set in
    // initialize.
    return agenciesFilterPresenterProvider.get();
  }

  public static final class Factory implements AgenciesFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public AgenciesFilterComponent create(FiltersComponent filtersComponentParam) {
      // A null parent fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(filtersComponentParam);
      return new DaggerAgenciesFilterComponent(filtersComponentParam);
    }
  }

  // Each adapter class below has the same shape: it holds the parent component and forwards get()
  // to one of its methods.
  public static final class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null. A
      // missing value therefore surfaces at the first get() rather than later inside the
      // interactor or presenter.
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
