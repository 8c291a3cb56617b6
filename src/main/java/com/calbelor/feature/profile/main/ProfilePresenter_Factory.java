/*
 * Builds a ProfilePresenter by taking one value from each of eighteen providers and passing them
 * to its constructor in a fixed order. The constructor only stores the providers. Each get() calls
 * every provider again and makes a new presenter, so keeping a single instance is up to whoever
 * holds this factory. create is a static form of the constructor.
 */
package com.calbelor.feature.profile.main;

import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.core.auth.feature.AuthFeatureAvailability;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.feature.profile.di.ProfileFeatureComponent;
import com.calbelor.feature.profile.di.dependencies.ProfileFeatureExternalNavigator;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes a ProfilePresenter from its providers, as Dagger's processor would. */
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Supplies the String passed first to ProfilePresenter.
   */
  private final Provider<String> appVersionProvider;
  /**
   * Provider<Integer>, since generic types take no primitives; its value goes second to the
   * presenter.
   */
  private final Provider<Integer> appVersionCodeProvider;
  /**
   * Gives the presenter the feature's own graph, through which the about-us, account-info and
   * currency subcomponents are reachable.
   */
  private final Provider<ProfileFeatureComponent> featureComponentProvider;
  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;
  private final Provider<AuthFeatureAvailability> authFeatureAvailabilityProvider;
  private final Provider<AuthProcessor> authProcessorProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<DeveloperFeatureAvailability> developerFeatureAvailabilityProvider;
  private final Provider<FeedbackEmailComposer> emailComposerProvider;
  /**
   * This and the next field have the same type and fill two separate constructor parameters. Their
   * order must match the presenter's parameters, because swapping them would still compile.
   */
  private final Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider;
  private final Provider<ProfileFeatureExternalNavigator> profileExternalNavigatorProvider;
  private final Provider<ProfilePreferences> profilePreferencesProvider;
  private final Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider;
  private final Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;
  /**
   * The app-wide router, passed under the name router.
   */
  private final Provider<AppRouter> routerProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  /**
   * Named with a doubled suffix because it provides a StringProvider.
   */
  private final Provider<StringProvider> stringProviderProvider;

  /**
   * Stores the providers without calling any, so nothing is built until get().
   */
  public ProfilePresenter_Factory(Provider<String> appVersionProvider, Provider<Integer> appVersionCodeProvider, Provider<ProfileFeatureComponent> featureComponentProvider, Provider<AnalyticsPreferences> analyticsPreferencesProvider, Provider<AuthFeatureAvailability> authFeatureAvailabilityProvider, Provider<AuthProcessor> authProcessorProvider, Provider<BuildInfo> buildInfoProvider, Provider<DeveloperFeatureAvailability> developerFeatureAvailabilityProvider, Provider<FeedbackEmailComposer> emailComposerProvider, Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider, Provider<ProfileFeatureExternalNavigator> profileExternalNavigatorProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AppRouter> routerProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProviderProvider) {
    this.appVersionProvider = appVersionProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.featureComponentProvider = featureComponentProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.authFeatureAvailabilityProvider = authFeatureAvailabilityProvider;
    this.authProcessorProvider = authProcessorProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.developerFeatureAvailabilityProvider = developerFeatureAvailabilityProvider;
    this.emailComposerProvider = emailComposerProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.profileExternalNavigatorProvider = profileExternalNavigatorProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rateUsConditionsTrackerProvider = rateUsConditionsTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.routerProvider = routerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Calls every provider in parameter order on each call, so each call makes a fresh presenter
    // and, unless a provider is scoped, fresh dependencies too.
    return new ProfilePresenter(appVersionProvider.get(), appVersionCodeProvider.get(), featureComponentProvider.get(), analyticsPreferencesProvider.get(), authFeatureAvailabilityProvider.get(), authProcessorProvider.get(), buildInfoProvider.get(), developerFeatureAvailabilityProvider.get(), emailComposerProvider.get(), externalNavigatorProvider.get(), profileExternalNavigatorProvider.get(), profilePreferencesProvider.get(), rateUsConditionsTrackerProvider.get(), remoteConfigRepositoryProvider.get(), routerProvider.get(), searchRepositoryProvider.get(), rxSchedulersProvider.get(), stringProviderProvider.get());
  }

  /**
   * Same as the constructor, but lets a component build the factory through a static call.
   */
  public static ProfilePresenter_Factory create(Provider<String> appVersionProvider, Provider<Integer> appVersionCodeProvider, Provider<ProfileFeatureComponent> featureComponentProvider, Provider<AnalyticsPreferences> analyticsPreferencesProvider, Provider<AuthFeatureAvailability> authFeatureAvailabilityProvider, Provider<AuthProcessor> authProcessorProvider, Provider<BuildInfo> buildInfoProvider, Provider<DeveloperFeatureAvailability> developerFeatureAvailabilityProvider, Provider<FeedbackEmailComposer> emailComposerProvider, Provider<ProfileFeatureExternalNavigator> externalNavigatorProvider, Provider<ProfileFeatureExternalNavigator> profileExternalNavigatorProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RateUsConditionsTracker> rateUsConditionsTrackerProvider, Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider, Provider<AppRouter> routerProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<StringProvider> stringProviderProvider) {
    return new ProfilePresenter_Factory(appVersionProvider, appVersionCodeProvider, featureComponentProvider, analyticsPreferencesProvider, authFeatureAvailabilityProvider, authProcessorProvider, buildInfoProvider, developerFeatureAvailabilityProvider, emailComposerProvider, externalNavigatorProvider, profileExternalNavigatorProvider, profilePreferencesProvider, rateUsConditionsTrackerProvider, remoteConfigRepositoryProvider, routerProvider, searchRepositoryProvider, rxSchedulersProvider, stringProviderProvider);
  }
}
