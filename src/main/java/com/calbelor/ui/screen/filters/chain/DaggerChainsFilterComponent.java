/*
 * Builds the presenter for the chains filter screen from a parent FiltersComponent. create on the
 * Factory from factory() rejects a null parent and constructs the component, whose constructor
 * runs initialize. initialize adapts six parent accessors into providers. The interactor provider
 * takes filters, the search repository, the parent's FiltersInteractor and strings. The presenter
 * provider takes that interactor, the Rx schedulers and the parent's router. Unlike the amenities
 * screens, only the presenter is cached per component; the interactor provider builds a new
 * interactor each time it is asked.
 */
package com.calbelor.ui.screen.filters.chain;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChainsFilterComponent implements ChainsFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersInteractor> interactorProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<ChainsFilterInteractor> chainsFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<FiltersRouter> routerProvider;

  public Provider<ChainsFilterPresenter> chainsFilterPresenterProvider;

  private DaggerChainsFilterComponent(FiltersComponent filtersComponentParam) {
    initialize(filtersComponentParam);

  }

  public static ChainsFilterComponent.Factory factory() {
    return new Factory();
  }

  // The create calls must come after the fields they read, because they capture each provider
  // field's value when they run; a reordered line would pass null.
  @SuppressWarnings("unchecked")
  public final void initialize(FiltersComponent filtersComponentParam) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    this.interactorProvider = new com_calbelor_ui_screen_filters_FiltersComponent_interactor(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    // Not wrapped in DoubleCheck, so every get() on this provider constructs a fresh
    // ChainsFilterInteractor; any code that needs one shared instance must go through the cached
    // presenter rather than this field.
    this.chainsFilterInteractorProvider = ChainsFilterInteractor_Factory.create(filtersProvider, searchRepositoryProvider, interactorProvider, stringProvider);
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The router is not created here; each get() fetches it from the parent, so this screen
    // navigates with whatever router instance the parent returns.
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponentParam);
    // DoubleCheck stores the first presenter built, so presenter() returns the same object for the
    // life of this component.
    this.chainsFilterPresenterProvider = DoubleCheck.provider(ChainsFilterPresenter_Factory.create(chainsFilterInteractorProvider, rxSchedulersProvider, routerProvider));
  }

  @Override
  public ChainsFilterPresenter presenter() {
    // The first call triggers construction of the presenter and, through its factory, of the
    // interactor; later calls only read the cached value.
    return chainsFilterPresenterProvider.get();
  }

  public static final class Factory implements ChainsFilterComponent.Factory {
    private Factory() {}

    @Override
    public ChainsFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent stops here with a NullPointerException, before initialize stores it in any
      // adapter.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerChainsFilterComponent(filtersComponent);
    }
  }

  // Each nested adapter keeps the parent and turns one of its accessors into a Provider, re-asking
  // the parent on every get().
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

  // Exposes the parent's own FiltersInteractor, which reaches the chains interactor as a separate
  // dependency alongside filters and strings.
  public static final class com_calbelor_ui_screen_filters_FiltersComponent_interactor implements Provider<FiltersInteractor> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_interactor(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersInteractor get() {
      // Throws a NullPointerException if the parent's interactor() returns null; no value is
      // cached between calls.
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

  // Forwards to the parent's router() accessor, which only the chains presenter depends on among
  // the providers wired here.
  public static final class com_calbelor_ui_screen_filters_FiltersComponent_router implements Provider<FiltersRouter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_router(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public FiltersRouter get() {
      // Re-reads the parent's router on each call and rejects a null result with a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(filtersComponent.router());
    }
  }
}
