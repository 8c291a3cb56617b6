/*
 * Supplies the app analytics interactor to Dagger by holding one provider per constructor
 * parameter. get() pulls a value from each and passes them to newInstance, which calls the
 * interactor's constructor. create and the constructor only store the providers, so nothing is
 * resolved until get(). create, get and newInstance all follow the interactor's parameter order.
 */
package com.calbelor.analytics.app;

import android.app.Application;

import com.calbelor.analytics.prefererences.AnalyticsPreferences;
import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AppAnalyticsInteractor from thirteen providers, in constructor order, on every get().
 * Nothing is cached here; the component wraps it in DoubleCheck.
 */
public final class AppAnalyticsInteractor_Factory implements Factory<AppAnalyticsInteractor> {
  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AppAnalyticsData> appAnalyticsDataProvider;

  /**
   * analyticsPreferences holds the stored launch state the interactor reads and updates: first
   * launch, first session date, app type, build type and whether the install was tracked.
   */
  public final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DynamicLinks> dynamicLinksProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Declared boxed because a Provider can only yield an object type.
   */
  public final Provider<Integer> appVersionCodeProvider;

  /**
   * appVersionName, host and token are all Strings, so only their position ties each to its
   * parameter. Swapping two of them in get(), create or newInstance still compiles but silently
   * mislabels the launch event's App Version or Host, or the value stored as the mobile token.
   */
  public final Provider<String> appVersionNameProvider;

  public final Provider<String> hostProvider;

  public final Provider<HlRemoteConfigRepository> hlRemoteConfigRepositoryProvider;

  public final Provider<String> tokenProvider;

  /**
   * Stores the providers without calling or checking them; a null provider fails only when get()
   * reads it.
   */
  public AppAnalyticsInteractor_Factory(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<DynamicLinks> dynamicLinksProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<Integer> appVersionCodeProvider, Provider<String> appVersionNameProvider,
      Provider<String> hostProvider,
      Provider<HlRemoteConfigRepository> hlRemoteConfigRepositoryProvider,
      Provider<String> tokenProvider) {
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appAnalyticsDataProvider = appAnalyticsDataProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.dynamicLinksProvider = dynamicLinksProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.hostProvider = hostProvider;
    this.hlRemoteConfigRepositoryProvider = hlRemoteConfigRepositoryProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AppAnalyticsInteractor get() {
    // Arguments are evaluated left to right, so the providers are called in constructor order,
    // once each per get(); if one throws, no interactor is made. The providers for application,
    // appPreferences and dynamicLinks are called too, though the interactor keeps none of those
    // values.
    return newInstance(appAnalyticsProvider.get(), appAnalyticsDataProvider.get(), analyticsPreferencesProvider.get(), applicationProvider.get(), appPreferencesProvider.get(), buildInfoProvider.get(), dynamicLinksProvider.get(), profilePreferencesProvider.get(), appVersionCodeProvider.get(), appVersionNameProvider.get(), hostProvider.get(), hlRemoteConfigRepositoryProvider.get(), tokenProvider.get());
  }

  /**
   * A static entry point equal to the constructor, with no checks of its own.
   */
  public static AppAnalyticsInteractor_Factory create(Provider<AppAnalytics> appAnalyticsProvider,
      Provider<AppAnalyticsData> appAnalyticsDataProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider,
      Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<DynamicLinks> dynamicLinksProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<Integer> appVersionCodeProvider, Provider<String> appVersionNameProvider,
      Provider<String> hostProvider,
      Provider<HlRemoteConfigRepository> hlRemoteConfigRepositoryProvider,
      Provider<String> tokenProvider) {
    return new AppAnalyticsInteractor_Factory(appAnalyticsProvider, appAnalyticsDataProvider, analyticsPreferencesProvider, applicationProvider, appPreferencesProvider, buildInfoProvider, dynamicLinksProvider, profilePreferencesProvider, appVersionCodeProvider, appVersionNameProvider, hostProvider, hlRemoteConfigRepositoryProvider, tokenProvider);
  }

  /**
   * The version code is unboxed here, so a null from its provider fails at this call.
   */
  public static AppAnalyticsInteractor newInstance(AppAnalytics appAnalytics,
      AppAnalyticsData appAnalyticsData, AnalyticsPreferences analyticsPreferences,
      Application application, AppPreferences appPreferences, BuildInfo buildInfo,
      DynamicLinks dynamicLinks, ProfilePreferences profilePreferences, int appVersionCode,
      String appVersionName, String host, HlRemoteConfigRepository hlRemoteConfigRepository,
      String token) {
    // The interactor's constructor only stores its arguments: no preference is read and no event
    // is sent until trackLaunch or onConversionReceived is called.
    return new AppAnalyticsInteractor(appAnalytics, appAnalyticsData, analyticsPreferences, application, appPreferences, buildInfo, dynamicLinks, profilePreferences, appVersionCode, appVersionName, host, hlRemoteConfigRepository, token);
  }
}
