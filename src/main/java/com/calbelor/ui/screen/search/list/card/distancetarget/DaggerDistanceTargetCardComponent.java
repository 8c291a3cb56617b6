/*
 * Builds the object graph behind the distance-target card's presenter. Factory.create checks the
 * dependencies object, pairs it with a new DistanceTargetCardModule and calls initialize.
 * initialize turns each dependency into an adapter provider, then stacks the interactor factory
 * and the presenter factory on top of those adapters. The interactor and the presenter are each
 * wrapped in DoubleCheck, so one component instance creates at most one of each, and every call to
 * presenter() returns that same presenter.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The public provider fields are not final; initialize assigns each one exactly once, from the
 * constructor, before any caller can reach the instance.
 */
public final class DaggerDistanceTargetCardComponent implements DistanceTargetCardComponent {
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<DistanceFormatter> distanceFormatterProvider;

  public Provider<DistanceTargetCardContract.Interactor> provideInteractorProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<DistanceTargetCardPresenter> distanceTargetCardPresenterProvider;

  /**
   * Private, so the only way in is Factory.create, which has already rejected a null dependencies
   * object.
   */
  private DaggerDistanceTargetCardComponent(DistanceTargetCardModule distanceTargetCardModuleParam,
      DistanceTargetCardDependencies distanceTargetCardDependenciesParam) {
    initialize(distanceTargetCardModuleParam, distanceTargetCardDependenciesParam);
  }

  public static DistanceTargetCardComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final DistanceTargetCardModule distanceTargetCardModuleParam,
      final DistanceTargetCardDependencies distanceTargetCardDependenciesParam) {
    // Building an adapter does not call the dependencies object yet; each one asks it only when
    // its own get is called.
    this.searchRepositoryProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_searchRepository(distanceTargetCardDependenciesParam);
    this.filtersRepositoryProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_filtersRepository(distanceTargetCardDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_profilePreferences(distanceTargetCardDependenciesParam);
    this.stringProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_stringProvider(distanceTargetCardDependenciesParam);
    this.distanceFormatterProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_distanceFormatter(distanceTargetCardDependenciesParam);
    // DoubleCheck.provider memoizes the interactor factory. The first get runs the module's
    // provideInteractor with all five dependencies, and later gets return that same interactor.
    // The cache lives in this component instance, not across components.
    this.provideInteractorProvider = DoubleCheck.provider(DistanceTargetCardModule_ProvideInteractorFactory.create(distanceTargetCardModuleParam, searchRepositoryProvider, filtersRepositoryProvider, profilePreferencesProvider, stringProvider, distanceFormatterProvider));
    this.rxSchedulersProvider = new com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_rxSchedulers(distanceTargetCardDependenciesParam);
    // The presenter factory receives the memoized interactor provider, so the single presenter is
    // built around the single interactor.
    this.distanceTargetCardPresenterProvider = DoubleCheck.provider(DistanceTargetCardPresenter_Factory.create(provideInteractorProvider, rxSchedulersProvider));
  }

  /**
   * The first call triggers the whole chain: presenter factory, interactor factory, module, then
   * the dependency adapters. Later calls return the cached presenter without touching the
   * dependencies again.
   */
  @Override
  public DistanceTargetCardPresenter presenter() {
    return distanceTargetCardPresenterProvider.get();
  }

  /**
   * Each adapter calls the dependencies object on every get, with no caching of its own. If that
   * object returns null, checkNotNullFromComponent throws a NullPointerException at that get, not
   * at component creation. The adapters that follow work the same way.
   */
  public static final class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_searchRepository implements Provider<SearchRepository> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_searchRepository(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(distanceTargetCardDependencies.searchRepository());
    }
  }

  public static final class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_filtersRepository implements Provider<FiltersRepository> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_filtersRepository(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(distanceTargetCardDependencies.filtersRepository());
    }
  }

  public static final class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_profilePreferences(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(distanceTargetCardDependencies.profilePreferences());
    }
  }

  public static final class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_stringProvider implements Provider<StringProvider> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_stringProvider(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(distanceTargetCardDependencies.stringProvider());
    }
  }

  public static final class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_distanceFormatter implements Provider<DistanceFormatter> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_distanceFormatter(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public DistanceFormatter get() {
      return Preconditions.checkNotNullFromComponent(distanceTargetCardDependencies.distanceFormatter());
    }
  }

  /**
   * Only the presenter factory uses this adapter. Because the presenter is memoized, the
   * schedulers are in practice fetched once per component.
   */
  public static final class com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final DistanceTargetCardDependencies distanceTargetCardDependencies;

    public com_calbelor_ui_screen_search_list_card_distancetarget_DistanceTargetCardDependencies_rxSchedulers(DistanceTargetCardDependencies distanceTargetCardDependencies) {
      this.distanceTargetCardDependencies = distanceTargetCardDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(distanceTargetCardDependencies.rxSchedulers());
    }
  }

  /**
   * Reached through the static factory() method, since its constructor is private.
   */
  public static final class Factory implements DistanceTargetCardComponent.Factory {
    private Factory() {
    }

    @Override
    public DistanceTargetCardComponent create(
        DistanceTargetCardDependencies dependencies) {
      // Checking here makes a null argument fail at creation, instead of later inside an adapter's
      // get.
      Preconditions.checkNotNull(dependencies);
      // Each component gets its own module instance, which only this component's interactor
      // factory uses.
      return new DaggerDistanceTargetCardComponent(new DistanceTargetCardModule(), dependencies);
    }
  }
}
