/*
 * Wires the rate-us screen's presenter from objects supplied by a RateUsFeatureDependencies
 * instance. A caller gets a Factory from factory() and passes the dependencies to create, which
 * rejects null and runs the private constructor. initialize then builds the provider chain in
 * field order. The nested adapter classes turn each dependency accessor into a Provider that fails
 * fast on null. screenPresenter hands out the presenter from a memoizing provider, so repeated
 * calls on one component return the same object, while a second component gets its own presenter
 * and analytics.
 */
package com.calbelor.rateus;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.rateus.analytics.RateUsAnalytics;
import com.calbelor.rateus.analytics.RateUsAnalytics_Factory;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRateUsFeatureComponent implements RateUsFeatureComponent {
  /**
   * Every provider field is assigned exactly once, inside initialize, and later fields capture
   * references to earlier ones, so none of them may be read before the constructor returns.
   */
  public Provider<AppRouter> appRouterProvider;

  public Provider<RateUsConfig> configProvider;

  public Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;

  public Provider<RateUsAnalytics> rateUsAnalyticsProvider;

  public Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;

  public Provider<RateUsPresenter> rateUsPresenterProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Private, so the only way in is Factory.create, which has already checked the dependencies for
   * null.
   */
  private DaggerRateUsFeatureComponent(RateUsFeatureDependencies rateUsFeatureDependenciesParam) {

    initialize(rateUsFeatureDependenciesParam);
  }

  /**
   * Returns a new stateless Factory on each call; no component exists until create is invoked on
   * it.
   */
  public static RateUsFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here: RateUsAnalytics_Factory.create and RateUsPresenter_Factory.create receive
   * whatever provider objects are in the fields at that moment, so each input field must be set
   * before the line that passes it on; moving the presenter line up would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final RateUsFeatureDependencies rateUsFeatureDependenciesParam) {
    this.statisticsTrackerProvider = new com_calbelor_rateus_RateUsFeatureDependencies_statisticsTracker(rateUsFeatureDependenciesParam);
    // DoubleCheck wraps the factory so the first get builds RateUsAnalytics and every later get
    // returns that same instance, including under concurrent callers.
    this.rateUsAnalyticsProvider = DoubleCheck.provider(RateUsAnalytics_Factory.create(statisticsTrackerProvider));
    this.appRouterProvider = new com_calbelor_rateus_RateUsFeatureDependencies_appRouter(rateUsFeatureDependenciesParam);
    this.configProvider = new com_calbelor_rateus_RateUsFeatureDependencies_config(rateUsFeatureDependenciesParam);
    this.feedbackEmailComposerProvider = new com_calbelor_rateus_RateUsFeatureDependencies_feedbackEmailComposer(rateUsFeatureDependenciesParam);
    this.rateUsConditionsTrackerProvider = new com_calbelor_rateus_RateUsFeatureDependencies_rateUsConditionsTracker(rateUsFeatureDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_rateus_RateUsFeatureDependencies_rxSchedulers(rateUsFeatureDependenciesParam);
    this.stringProvider = new com_calbelor_rateus_RateUsFeatureDependencies_stringProvider(rateUsFeatureDependenciesParam);
    // The presenter is likewise built once per component, on the first screenPresenter call; the
    // seven providers go in the argument order that RateUsPresenter_Factory.create expects.
    this.rateUsPresenterProvider = DoubleCheck.provider(RateUsPresenter_Factory.create(rateUsAnalyticsProvider, appRouterProvider, configProvider, feedbackEmailComposerProvider, rateUsConditionsTrackerProvider, rxSchedulersProvider, stringProvider));
  }

  @Override
  public RateUsPresenter screenPresenter() {
    // Delegates to the memoized provider: the first call triggers construction of the presenter
    // and, through it, the analytics; later calls return the cached object.
    return rateUsPresenterProvider.get();
  }
  /**
   * Adapter that asks the dependencies for the router on every get; it keeps no cache of its own,
   * so any caching comes only from the DoubleCheck providers that consume it.
   */
  public static final class com_calbelor_rateus_RateUsFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_appRouter(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      // checkNotNullFromComponent throws a NullPointerException when the dependencies return null,
      // so a missing binding shows up here rather than deep inside the presenter.
      return Preconditions.checkNotNullFromComponent(rateUsFeatureDependencies.appRouter());
    }
  }

  /**
   * Same pattern as the router adapter, for RateUsConfig; the remaining adapters below differ only
   * in the accessor they call.
   */
  public static final class com_calbelor_rateus_RateUsFeatureDependencies_config implements Provider<RateUsConfig> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_config(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public RateUsConfig get() {
      return Preconditions.checkNotNullFromComponent(rateUsFeatureDependencies.config());
    }
  }

  public static final class com_calbelor_rateus_RateUsFeatureDependencies_feedbackEmailComposer implements Provider<FeedbackEmailComposer> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_feedbackEmailComposer(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      return Preconditions.checkNotNullFromComponent(rateUsFeatureDependencies.feedbackEmailComposer());
    }
  }

  public static final class com_calbelor_rateus_RateUsFeatureDependencies_rateUsConditionsTracker implements Provider<RateUsConditionsTracker> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_rateUsConditionsTracker(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public RateUsConditionsTracker get() {
      return Preconditions.checkNotNullFromComponent(rateUsFeatureDependencies.rateUsConditionsTracker());
    }
  }

  public static final class com_calbelor_rateus_RateUsFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_rxSchedulers(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(rateUsFeatureDependencies.rxSchedulers());
    }
  }

  public static final class com_calbelor_rateus_RateUsFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_stringProvider(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(rateUsFeatureDependencies.stringProvider());
    }
  }

  /**
   * This adapter feeds RateUsAnalytics rather than the presenter directly.
   */
  public static final class com_calbelor_rateus_RateUsFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final RateUsFeatureDependencies rateUsFeatureDependencies;

    public com_calbelor_rateus_RateUsFeatureDependencies_statisticsTracker(RateUsFeatureDependencies rateUsFeatureDependencies) {
      this.rateUsFeatureDependencies = rateUsFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(rateUsFeatureDependencies.statisticsTracker());
    }
  }

  /**
   * Holds no state; its private constructor leaves factory() as the only source of instances.
   */
  public static final class Factory implements RateUsFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public RateUsFeatureComponent create(RateUsFeatureDependencies rateUsFeatureDependencies) {
      // Rejects a null dependencies object at once, before any provider is wired, instead of
      // failing later when some get runs.
      Preconditions.checkNotNull(rateUsFeatureDependencies);
      return new DaggerRateUsFeatureComponent(rateUsFeatureDependencies);
    }
  }
}
