/*
 * Holds one provider for each constructor argument of RateUsPresenter and reads them only when
 * get() is called, so each get() builds a new presenter from whatever the providers return at that
 * moment. Whether those arguments are shared between presenters depends on the providers passed
 * in, not on this class. The static create() gives the same result as the constructor.
 */
package com.calbelor.rateus;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.rateus.config.RateUsConfig;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.rateus.analytics.RateUsAnalytics;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a RateUsPresenter from its providers, as Dagger's processor would. */
public final class RateUsPresenter_Factory implements Factory<RateUsPresenter> {
  /**
   * Providers are stored rather than their values, so building the factory resolves nothing.
   */
  private final Provider<RateUsAnalytics> analyticsProvider;
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<RateUsConfig> configProvider;
  private final Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;
  private final Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<StringProvider> stringProviderProvider;

  /**
   * The parameter order is the presenter constructor's order, with analytics first and strings
   * last.
   */
  public RateUsPresenter_Factory(Provider<RateUsAnalytics> analyticsProvider, Provider<AppRouter> appRouterProvider, Provider<RateUsConfig> configProvider, Provider<FeedbackEmailComposer> feedbackEmailComposerProvider, Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appRouterProvider = appRouterProvider;
    this.configProvider = configProvider;
    this.feedbackEmailComposerProvider = feedbackEmailComposerProvider;
    this.rateUsConditionsTrackerProvider = rateUsConditionsTrackerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public RateUsPresenter get() {
    // The arguments go in the same order as the Kotlin constructor; a change to that constructor's
    // parameter list has to be followed here.
    return new RateUsPresenter(analyticsProvider.get(), appRouterProvider.get(), configProvider.get(), feedbackEmailComposerProvider.get(), rateUsConditionsTrackerProvider.get(), rxSchedulersProvider.get(), stringProviderProvider.get());
  }

  /**
   * Same result as the constructor, taking the providers in the same order.
   */
  public static RateUsPresenter_Factory create(Provider<RateUsAnalytics> analyticsProvider, Provider<AppRouter> appRouterProvider, Provider<RateUsConfig> configProvider, Provider<FeedbackEmailComposer> feedbackEmailComposerProvider, Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProviderProvider) {
    return new RateUsPresenter_Factory(analyticsProvider, appRouterProvider, configProvider, feedbackEmailComposerProvider, rateUsConditionsTrackerProvider, rxSchedulersProvider, stringProviderProvider);
  }
}
