/*
 * Builds the presenter for the meals-payment filter screen from objects that a parent
 * FiltersComponent exposes. Factory.create checks the parent and constructs the component, and the
 * constructor runs initialize once. initialize wires a chain of providers: small adapters that
 * forward to the parent's accessors, an interactor provider fed by filters, strings and the search
 * repository, and a presenter provider fed by that interactor and the schedulers. The interactor
 * and the presenter are each cached per component instance, so one component always hands out the
 * same presenter.
 */
package com.calbelor.ui.screen.filters.mealspayment;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMealsPaymentFilterComponent implements MealsPaymentFilterComponent {
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<Filters> filtersProvider;

  public Provider<MealsPaymentFilterInteractor> mealsPaymentFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<MealsPaymentFilterPresenter> mealsPaymentFilterPresenterProvider;

  /**
   * Private, so instances come only through Factory.create, which rejects a null parent before
   * this constructor runs.
   */
  private DaggerMealsPaymentFilterComponent(FiltersComponent filtersComponent) {
    initialize(filtersComponent);
  }

  public static MealsPaymentFilterComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersComponent filtersComponent) {
    // The adapters must be assigned before the factory calls that take them. If a field were read
    // while still unassigned, null would be captured and the failure would only show on the first
    // get().
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponent);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponent);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponent);
    // DoubleCheck.provider makes the interactor once, on the first get(), and returns that same
    // object afterwards, so the presenter and any later request share one interactor.
    this.mealsPaymentFilterInteractorProvider = DoubleCheck.provider(MealsPaymentFilterInteractor_Factory.create(filtersProvider, stringProvider, searchRepositoryProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponent);
    // Wrapped the same way, so repeated presenter() calls on this component return one presenter,
    // while a second component built by the factory gets its own.
    this.mealsPaymentFilterPresenterProvider = DoubleCheck.provider(MealsPaymentFilterPresenter_Factory.create((Provider) mealsPaymentFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public MealsPaymentFilterPresenter presenter() {
    // The first call builds the interactor and then the presenter through the chain above, and
    // later calls return the cached presenter.
    return mealsPaymentFilterPresenterProvider.get();
  }

  public static final class Factory implements MealsPaymentFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public MealsPaymentFilterComponent create(FiltersComponent filtersComponent) {
      // Throws NullPointerException on a null parent, so none of the adapters below ever hold
      // null.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerMealsPaymentFilterComponent(filtersComponent);
    }
  }

  /**
   * Adapter that does no caching of its own: each get() calls the parent's filters() again and
   * throws if the parent returns null. The three adapters below work the same way for their own
   * accessors.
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
      // Read at most once per component, because only the cached interactor asks for it.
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
      // Read at most once per component, when the cached presenter is first built.
      return Preconditions.checkNotNullFromComponent(filtersComponent.rxSchedulers());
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
}
