/*
 * Wires the user-language filter's presenter from services exposed by a parent FiltersComponent.
 * Factory.create rejects a null parent and constructs the component. initialize wraps the parent's
 * filters, string provider and schedulers in adapter providers. It feeds the first two to a
 * memoized interactor provider, then feeds that interactor and the schedulers to a memoized
 * presenter provider. presenter() returns the one cached presenter.
 */
package com.calbelor.ui.screen.filters.userlanguage;

import com.calbelor.core.filters.Filters;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserLanguageFilterComponent implements UserLanguageFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<UserLanguageFilterInteractor> userLanguageFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<UserLanguageFilterPresenter> userLanguageFilterPresenterProvider;

  /**
   * The parent is passed on to initialize and not stored; the adapters keep the only references to
   * it.
   */
  private DaggerUserLanguageFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  public static UserLanguageFilterComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Suppression covers the raw Provider cast on the interactor provider passed to the presenter
   * factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void initialize(final FiltersComponent filtersComponentParam) {
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    // The filters and string providers must already be assigned here, since the factory captures
    // the field values at this point. The first get() creates the interactor, and later calls
    // return the same one.
    this.userLanguageFilterInteractorProvider = DoubleCheck.provider(UserLanguageFilterInteractor_Factory.create(filtersProvider, stringProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // Memoized, so every presenter() call on this component returns the same presenter, which
    // holds the single interactor.
    this.userLanguageFilterPresenterProvider = DoubleCheck.provider(UserLanguageFilterPresenter_Factory.create((Provider) userLanguageFilterInteractorProvider, rxSchedulersProvider));
  }

  @Override
  public UserLanguageFilterPresenter presenter() {
    return userLanguageFilterPresenterProvider.get();
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_filters implements Provider<Filters> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_filters(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public Filters get() {
      // Calls the parent again on each get(); a null result throws a NullPointerException instead
      // of being passed on.
      return Preconditions.checkNotNullFromComponent(filtersComponent.filters());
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

  public static final class Factory implements UserLanguageFilterComponent.Factory {
    private Factory() {}

    @Override
    public UserLanguageFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent is rejected before the component or any adapter is created.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerUserLanguageFilterComponent(filtersComponent);
    }
  }
}
