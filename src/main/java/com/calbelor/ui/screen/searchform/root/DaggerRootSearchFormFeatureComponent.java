/*
 * Wires the root search form screen from a single RootSearchFormFeatureDependencies object.
 * Callers go through factory().create, which rejects a null argument and runs the private
 * constructor. That constructor stores the dependencies and calls initialize. Four nested Provider
 * classes each call one dependency method on every get() and throw on a null result, and
 * initialize feeds them to the presenter factory wrapped in DoubleCheck. As a result presenter()
 * returns one shared instance per component, while buildInfo() asks the dependencies again on each
 * call.
 */
package com.calbelor.ui.screen.searchform.root;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;

import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRootSearchFormFeatureComponent implements RootSearchFormFeatureComponent {
  /**
   * The provider fields are not final because initialize assigns them after construction; they
   * stay null until it runs.
   */
  public Provider<AppRouter> appRouterProvider;

  public Provider<PerformanceTracker> performanceTrackerProvider;

  public Provider<SearchPreferences> searchPreferencesProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Memoizing provider shared by every presenter() call on this component.
   */
  public Provider<RootSearchFormPresenter> rootSearchFormPresenterProvider;

  public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

  /**
   * Reachable only through Factory.create, which has already null-checked the argument.
   */
  private DaggerRootSearchFormFeatureComponent(
      RootSearchFormFeatureDependencies rootSearchFormFeatureDependenciesParam) {
    this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependenciesParam;
    initialize(rootSearchFormFeatureDependenciesParam);
  }

  public static RootSearchFormFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The four dependency providers must be assigned before the presenter provider, since their
   * current field values are passed to its factory; reversing the order would hand it null
   * providers.
   */
  public final void initialize(final RootSearchFormFeatureDependencies rootSearchFormFeatureDependenciesParam) {
    this.appRouterProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_appRouter(rootSearchFormFeatureDependenciesParam);
    this.performanceTrackerProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_performanceTracker(rootSearchFormFeatureDependenciesParam);
    this.searchPreferencesProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchPreferences(rootSearchFormFeatureDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchRepository(rootSearchFormFeatureDependenciesParam);
    // DoubleCheck.provider makes the first get() build the presenter and every later get() return
    // that same object, with locking so concurrent first calls still create only one.
    this.rootSearchFormPresenterProvider = DoubleCheck.provider(RootSearchFormPresenter_Factory.create(appRouterProvider, performanceTrackerProvider, searchPreferencesProvider, searchRepositoryProvider));
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.buildInfo());
  }

  @Override
  public RootSearchFormPresenter presenter() {
    return rootSearchFormPresenterProvider.get();
  }

  /**
   * Calls appRouter() on every get() without keeping the value; the three classes below repeat
   * this pattern for their own dependency method.
   */
  public static final class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_appRouter(RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.appRouter());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_performanceTracker implements Provider<PerformanceTracker> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_performanceTracker(RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.performanceTracker());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchPreferences implements Provider<SearchPreferences> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchPreferences(RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public SearchPreferences get() {
      return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.searchPreferences());
    }
  }

  public static final class com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchRepository implements Provider<SearchRepository> {
    public final RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies;

    public com_calbelor_ui_screen_searchform_root_RootSearchFormFeatureDependencies_searchRepository(RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      this.rootSearchFormFeatureDependencies = rootSearchFormFeatureDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(rootSearchFormFeatureDependencies.searchRepository());
    }
  }

  /**
   * Each create call builds a separate component, so a presenter is shared within one component
   * but not across components.
   */
  public static final class Factory implements RootSearchFormFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public RootSearchFormFeatureComponent create(
        RootSearchFormFeatureDependencies rootSearchFormFeatureDependencies) {
      // Fails here, before any provider can capture a null dependencies object.
      Preconditions.checkNotNull(rootSearchFormFeatureDependencies);
      return new DaggerRootSearchFormFeatureComponent(rootSearchFormFeatureDependencies);
    }
  }
}
