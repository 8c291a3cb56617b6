/*
 * Builds the distance filter presenter from a parent FiltersComponent. initialize wraps seven
 * parent methods in adapter providers and feeds five of them into a memoized
 * DistanceFilterInteractor provider. That interactor provider, the router and the schedulers then
 * feed a memoized DistanceFilterPresenter provider. Because both are memoized, presenter() returns
 * one presenter per component instance, built on the first call and holding this component's
 * single interactor.
 */
package com.calbelor.ui.screen.filters.distance;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersComponent;
import com.calbelor.ui.screen.filters.FiltersRouter;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDistanceFilterComponent implements DistanceFilterComponent {
  public Provider<Filters> filtersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<FiltersRouter> routerProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  public Provider<DistanceFilterInteractor> distanceFilterInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<DistanceFilterPresenter> distanceFilterPresenterProvider;

  /**
   * The parent component is not kept in a field; only the adapter providers created in initialize
   * hold it.
   */
  private DaggerDistanceFilterComponent(FiltersComponent filtersComponentParam) {

    initialize(filtersComponentParam);
  }

  /**
   * Returns a new {@link Factory} instance.
   */
  public static DistanceFilterComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The factory create calls capture provider references at call time, so every input must be
   * assigned before it is passed. rxSchedulersProvider can come after the interactor because only
   * the presenter factory uses it.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FiltersComponent filtersComponentParam) {
    this.routerProvider = new com_calbelor_ui_screen_filters_FiltersComponent_router(filtersComponentParam);
    this.filtersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_filters(filtersComponentParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_filters_FiltersComponent_searchRepository(filtersComponentParam);
    this.stringProvider = new com_calbelor_ui_screen_filters_FiltersComponent_stringProvider(filtersComponentParam);
    this.profilePreferencesProvider = new com_calbelor_ui_screen_filters_FiltersComponent_profilePreferences(filtersComponentParam);
    this.distanceFormatterProvider = new com_calbelor_ui_screen_filters_FiltersComponent_distanceFormatter(filtersComponentParam);
    // DoubleCheck makes the first get() build the interactor and every later get() return it. The
    // presenter and any other reader of this provider therefore see the same interactor and its
    // state.
    this.distanceFilterInteractorProvider = DoubleCheck.provider(DistanceFilterInteractor_Factory.create(
            filtersProvider,
            searchRepositoryProvider,
            stringProvider,
            profilePreferencesProvider,
            distanceFormatterProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_filters_FiltersComponent_rxSchedulers(filtersComponentParam);
    // The raw Provider cast drops the type argument of the interactor provider when passing it to
    // the presenter factory. This unchecked conversion is what the SuppressWarnings on initialize
    // covers.
    this.distanceFilterPresenterProvider = DoubleCheck.provider(DistanceFilterPresenter_Factory.create(
            routerProvider,
            (Provider) distanceFilterInteractorProvider,
            rxSchedulersProvider));
  }

  /**
   * Returns the memoized presenter, so repeated calls on one component give the same instance; a
   * fresh presenter needs a fresh component.
   */
  @Override
  public DistanceFilterPresenter presenter() {
    return distanceFilterPresenterProvider.get();
  }

  /**
   * Each adapter calls its parent method anew on every get() and throws NullPointerException on a
   * null result. Adapters cache nothing, so memoization happens only in the two DoubleCheck
   * providers. The adapters below repeat this for their own parent method.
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

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_profilePreferences implements Provider<ProfilePreferences> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_profilePreferences(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.profilePreferences());
    }
  }

  public static final class com_calbelor_ui_screen_filters_FiltersComponent_distanceFormatter implements Provider<DistanceFormatter> {
    public final FiltersComponent filtersComponent;

    public com_calbelor_ui_screen_filters_FiltersComponent_distanceFormatter(FiltersComponent filtersComponent) {
      this.filtersComponent = filtersComponent;
    }

    @Override
    public DistanceFormatter get() {
      return Preconditions.checkNotNullFromComponent(filtersComponent.distanceFormatter());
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

  public static final class Factory implements DistanceFilterComponent.Factory {
    private Factory() {}

    @Override
    public DistanceFilterComponent create(FiltersComponent filtersComponent) {
      // A null parent fails here with NullPointerException. A non-null parent is not queried until
      // the first presenter() call pulls values through the providers.
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerDistanceFilterComponent(filtersComponent);
    }
  }
}
