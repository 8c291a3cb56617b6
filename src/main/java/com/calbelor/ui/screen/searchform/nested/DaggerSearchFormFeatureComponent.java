/*
 * Wires the search form feature by turning each SearchFormFeatureDependencies accessor into a
 * javax.inject.Provider adapter. On top of those adapters it builds memoized providers for
 * SearchFormDataInteractor, SearchFormRouter and SearchFormPresenter. Factory.create null-checks
 * the dependencies, and the constructor runs initialize once, so every provider field is set
 * before any public method can be called. The dates, destination and guests picker components are
 * inner classes that read the outer providers, so each picker presenter receives the same
 * interactor and router instances as SearchFormPresenter. Picker presenters are built anew on each
 * presenter() call, while the form presenter is created once per component.
 */
package com.calbelor.ui.screen.searchform.nested;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsInteractor;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent_DatesPickerModule_ProvideTypeFactory;
import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerPresenter;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerComponent;
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerPresenter;
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerComponent;
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerPresenter;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor;
import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor_Factory;
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DaggerSearchFormFeatureComponent implements SearchFormFeatureComponent {
  /**
   * Provider fields are assigned only in initialize. Adapter-backed ones re-read
   * SearchFormFeatureDependencies on every get, while the three wrapped in DoubleCheck each hold a
   * single instance.
   */
  public Provider<BuildInfo> buildInfoProvider;

  public Provider<SearchParams> initialSearchParamsProvider;

  public Provider<SearchPreferences> searchPreferencesProvider;

  public Provider<ProfilePreferences> profilePrefrencesProvider;

  public Provider<SearchFormDataInteractor> searchFormDataInteractorProvider;

  public Provider<DestinationHistoryStorage> destinationHistoryStorageProvider;

  public Provider<LastKnownLocationProvider> lastKnownLocationProvider;

  public Provider<MrButler> mrButlerProvider;

  /**
   * Holds this component itself, so SearchFormRouter is handed the very component that owns it.
   */
  public Provider<SearchFormFeatureComponent> searchFormFeatureComponentProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SearchFormFeatureExternalNavigator> externalNavigatorProvider;

  public Provider<SearchFormRouter> searchFormRouterProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<AppAnalyticsInteractor> appAnalyticsInteractorProvider;

  public Provider<SearchFormPresenter> searchFormPresenterProvider;

  /**
   * Kept alongside the providers because the picker components read some dependencies straight
   * from it, such as appAnalytics, rxSchedulers, calbelorApi and nearestLocationsProvider, none of
   * which has a provider field.
   */
  public final SearchFormFeatureDependencies searchFormFeatureDependencies;

  private DaggerSearchFormFeatureComponent(
      SearchFormFeatureDependencies searchFormFeatureDependenciesParam) {
    this.searchFormFeatureDependencies = searchFormFeatureDependenciesParam;
    // Must run in the constructor: presenter() and the picker components call get on provider
    // fields that stay null until initialize finishes.
    initialize(searchFormFeatureDependenciesParam);
  }

  public static SearchFormFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters because each Factory.create receives provider objects rather than values, so any
   * provider passed in must already be assigned or the factory would capture null. Nothing is
   * resolved here; dependency accessors are first called when a DoubleCheck provider is first
   * read.
   */
  public final void initialize(final SearchFormFeatureDependencies searchFormFeatureDependenciesParam) {
    this.buildInfoProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_buildInfo(searchFormFeatureDependenciesParam);
    this.initialSearchParamsProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_initialSearchParams(searchFormFeatureDependenciesParam);
    this.searchPreferencesProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchPreferences(searchFormFeatureDependenciesParam);
    this.profilePrefrencesProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_profilePrefrences(searchFormFeatureDependenciesParam);
    // DoubleCheck gives one SearchFormDataInteractor per component. It is created lazily on the
    // first get and then reused by the router, the form presenter and every picker presenter.
    this.searchFormDataInteractorProvider = DoubleCheck.provider(SearchFormDataInteractor_Factory.create(initialSearchParamsProvider, searchPreferencesProvider, profilePrefrencesProvider));
    this.destinationHistoryStorageProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_destinationHistoryStorage(searchFormFeatureDependenciesParam);
    this.lastKnownLocationProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_lastKnownLocationProvider(searchFormFeatureDependenciesParam);
    this.mrButlerProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_mrButler(searchFormFeatureDependenciesParam);
    // Wrapping this before construction ends works because the router factory reads it only when
    // searchFormRouterProvider.get is first called, which happens after the component has been
    // returned.
    this.searchFormFeatureComponentProvider = InstanceFactory.create(this);
    this.appRouterProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appRouter(searchFormFeatureDependenciesParam);
    this.stringProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_stringProvider(searchFormFeatureDependenciesParam);
    this.externalNavigatorProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_externalNavigator(searchFormFeatureDependenciesParam);
    // Built after the interactor provider so it can share that single interactor. It is memoized
    // as well, so the form and all pickers navigate through one router.
    this.searchFormRouterProvider = DoubleCheck.provider(SearchFormRouter_Factory.create(searchFormFeatureComponentProvider, appRouterProvider, stringProvider, externalNavigatorProvider, searchFormDataInteractorProvider));
    this.searchRepositoryProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchRepository(searchFormFeatureDependenciesParam);
    this.appAnalyticsInteractorProvider = new com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appAnalyticsInteractor(searchFormFeatureDependenciesParam);
    // Assigned last because it takes most of the providers above. The component, app router,
    // string provider, navigator and initial search params reach the presenter only indirectly,
    // through the router and interactor.
    this.searchFormPresenterProvider = DoubleCheck.provider(SearchFormPresenter_Factory.create(buildInfoProvider, searchFormDataInteractorProvider, destinationHistoryStorageProvider, lastKnownLocationProvider, mrButlerProvider, profilePrefrencesProvider, searchFormRouterProvider, searchPreferencesProvider, searchRepositoryProvider, appAnalyticsInteractorProvider));
  }

  @Override
  public SearchFormPresenter presenter() {
    // Returns the same presenter on every call for this component; getting a fresh presenter needs
    // a new component from Factory.create.
    return searchFormPresenterProvider.get();
  }

  @Override
  public DatesPickerComponent.Builder datesPickerComponentBuilder() {
    // Returns a fresh builder per call, since each dates picker component is built with its own
    // DatesPickerModule.
    return new DatesPickerComponentBuilder();
  }

  @Override
  public DestinationPickerComponent destinationPickerComponent() {
    // Returns a new subcomponent per call. It holds no state of its own, so every dependency comes
    // from this outer instance.
    return new DestinationPickerComponentImpl();
  }

  @Override
  public GuestsPickerComponent guestsPickerComponent() {
    // Also new per call and stateless, so the presenters it creates share the outer interactor and
    // router.
    return new GuestsPickerComponentImpl();
  }

  public static final class Factory implements SearchFormFeatureComponent.Factory {
    private Factory() {}

    @Override
    public SearchFormFeatureComponent create(
        SearchFormFeatureDependencies searchFormFeatureDependencies) {
      // Throws NullPointerException here for a null argument, so the adapters and inner components
      // can dereference searchFormFeatureDependencies without further checks.
      checkNotNull(searchFormFeatureDependencies);
      return new DaggerSearchFormFeatureComponent(searchFormFeatureDependencies);
    }
  }

  /**
   * Forwards get to the matching dependencies accessor on every call without caching, and throws
   * NullPointerException if that accessor returns null. The adapters below work the same way,
   * except initialSearchParams.
   */
  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_buildInfo implements Provider<BuildInfo> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_buildInfo(SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public BuildInfo get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.buildInfo());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_initialSearchParams implements Provider<SearchParams> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_initialSearchParams(SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public SearchParams get() {
      // Unlike the other adapters this has no null check, so a null from initialSearchParams
      // reaches SearchFormDataInteractor as it is.
      return searchFormFeatureDependencies.initialSearchParams();
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchPreferences implements Provider<SearchPreferences> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchPreferences(SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public SearchPreferences get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.searchPreferences());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_profilePrefrences implements Provider<ProfilePreferences> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_profilePrefrences(SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.profilePrefrences());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_destinationHistoryStorage implements Provider<DestinationHistoryStorage> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_destinationHistoryStorage(
        SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public DestinationHistoryStorage get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.destinationHistoryStorage());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_lastKnownLocationProvider implements Provider<LastKnownLocationProvider> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_lastKnownLocationProvider(
        SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public LastKnownLocationProvider get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.lastKnownLocationProvider());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_mrButler implements Provider<MrButler> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_mrButler(SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public MrButler get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.mrButler());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appRouter(SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.appRouter());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_stringProvider(SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.stringProvider());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_externalNavigator implements Provider<SearchFormFeatureExternalNavigator> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_externalNavigator(SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public SearchFormFeatureExternalNavigator get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.externalNavigator());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_searchRepository(SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.searchRepository());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appAnalyticsInteractor implements Provider<AppAnalyticsInteractor> {
    public final SearchFormFeatureDependencies searchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_nested_SearchFormFeatureDependencies_appAnalyticsInteractor(
        SearchFormFeatureDependencies searchFormFeatureDependencies) {
      this.searchFormFeatureDependencies = searchFormFeatureDependencies;
    }

    @Override
    public AppAnalyticsInteractor get() {
      return checkNotNullFromComponent(searchFormFeatureDependencies.appAnalyticsInteractor());
    }
  }

  /**
   * An inner class rather than a static one, so the DatesPickerComponentImpl it builds can reach
   * the outer component's providers.
   */
  public final class DatesPickerComponentBuilder implements DatesPickerComponent.Builder {
    public DatesPickerComponent.DatesPickerModule datesPickerModule;

    private DatesPickerComponentBuilder() {}

    @Override
    public DatesPickerComponentBuilder typeModule(
        DatesPickerComponent.DatesPickerModule datesPickerModule) {
      // Stores the module after a null check; calling typeModule again replaces the earlier
      // module.
      this.datesPickerModule = checkNotNull(datesPickerModule);
      return this;
    }

    @Override
    public DatesPickerComponent build() {
      // Throws IllegalStateException if typeModule was never called, so a DatesPickerComponentImpl
      // always holds a module.
      checkBuilderRequirement(datesPickerModule, DatesPickerComponent.DatesPickerModule.class);
      return new DatesPickerComponentImpl(datesPickerModule);
    }
  }

  public final class DatesPickerComponentImpl implements DatesPickerComponent {
    public final DatesPickerComponent.DatesPickerModule datesPickerModule;

    private DatesPickerComponentImpl(DatesPickerComponent.DatesPickerModule datesPickerModuleParam) {
      this.datesPickerModule = datesPickerModuleParam;

    }

    @Override
    public DatesPickerPresenter presenter() {
      // Builds a new presenter per call. The type comes from the module through
      // ProvideTypeFactory, the interactor and router are the component-wide single instances, and
      // appAnalytics and rxSchedulers are read each time and must not be null.
      return new DatesPickerPresenter(DatesPickerComponent_DatesPickerModule_ProvideTypeFactory.provideType(datesPickerModule), searchFormDataInteractorProvider.get(), searchFormRouterProvider.get(), checkNotNullFromComponent(searchFormFeatureDependencies.appAnalytics()), checkNotNullFromComponent(searchFormFeatureDependencies.rxSchedulers()));
    }
  }

  public final class DestinationPickerComponentImpl implements DestinationPickerComponent {
    private DestinationPickerComponentImpl() {

    }

    /**
     * A null from any of these accessors throws NullPointerException before the presenter is
     * constructed, and each call yields a new presenter around the shared interactor and router.
     */
    @Override
    public DestinationPickerPresenter presenter() {
      // These dependencies are read straight from SearchFormFeatureDependencies on each call
      // rather than through the adapters above, so calbelorApi and nearestLocationsProvider have
      // no provider field at all.
      return new DestinationPickerPresenter(checkNotNullFromComponent(searchFormFeatureDependencies.appAnalyticsInteractor()), checkNotNullFromComponent(searchFormFeatureDependencies.buildInfo()), checkNotNullFromComponent(searchFormFeatureDependencies.destinationHistoryStorage()), checkNotNullFromComponent(searchFormFeatureDependencies.calbelorApi()), checkNotNullFromComponent(searchFormFeatureDependencies.nearestLocationsProvider()), checkNotNullFromComponent(searchFormFeatureDependencies.rxSchedulers()), searchFormDataInteractorProvider.get(), searchFormRouterProvider.get(), checkNotNullFromComponent(searchFormFeatureDependencies.stringProvider()));
    }
  }

  public final class GuestsPickerComponentImpl implements GuestsPickerComponent {
    private GuestsPickerComponentImpl() {

    }

    @Override
    public GuestsPickerPresenter presenter() {
      // Takes only the shared interactor and router, the same instances that SearchFormPresenter
      // and the other picker presenters receive.
      return new GuestsPickerPresenter(searchFormDataInteractorProvider.get(), searchFormRouterProvider.get());
    }
  }
}
