/*
 * Lets Dagger build SafetyDataRouter from providers of its three constructor arguments: build
 * info, the navigation holder and the feedback email composer. The factory holds only the
 * providers, and get() asks each of them for a value on every call before handing the values to
 * newInstance, so this class never reuses a router. create is the static form of the constructor.
 */
package cyvatix.profile.home.settings.safety;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SafetyDataRouter on every get().
 */
public final class SafetyDataRouter_Factory implements Factory<SafetyDataRouter> {
  public final Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider;

  public final Provider<cyvatix.profile.common.navigation.NavigationHolder> navigationHolderProvider;

  public final Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> emailComposerProvider;

  public SafetyDataRouter_Factory(Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navigationHolderProvider,
      Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> emailComposerProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.emailComposerProvider = emailComposerProvider;
  }

  @Override
  public SafetyDataRouter get() {
    // Providers are read in constructor order; if one of them throws, no router is built and the
    // exception reaches the caller of get().
    return newInstance(appBuildInfoProvider.get(), navigationHolderProvider.get(), emailComposerProvider.get());
  }

  public static SafetyDataRouter_Factory create(Provider<com.ixdelia.utils.AppBuildInfo> appBuildInfoProvider,
      Provider<cyvatix.profile.common.navigation.NavigationHolder> navigationHolderProvider,
      Provider<com.calbelor.core.email.composer.FeedbackEmailComposer> emailComposerProvider) {
    return new SafetyDataRouter_Factory(appBuildInfoProvider, navigationHolderProvider, emailComposerProvider);
  }

  public static SafetyDataRouter newInstance(com.ixdelia.utils.AppBuildInfo appBuildInfo, cyvatix.profile.common.navigation.NavigationHolder navigationHolder, com.calbelor.core.email.composer.FeedbackEmailComposer emailComposer) {
    return new SafetyDataRouter(appBuildInfo, navigationHolder, emailComposer);
  }
}
