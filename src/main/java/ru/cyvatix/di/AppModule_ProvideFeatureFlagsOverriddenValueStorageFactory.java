/*
 * Dagger factory that supplies a FeatureFlagsOverriddenValueStorage. It resolves the Application
 * and the AppBuildInfo from their providers and passes both to
 * provideFeatureFlagsOverriddenValueStorage on the held AppModule. The instance get() and the
 * static helper share one path, so the null check applies to both. A null result is rejected.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory implements Factory<FeatureFlagsOverriddenValueStorage> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<AppBuildInfo> buildInfoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  /**
   * The Application is fetched before the AppBuildInfo, because arguments are evaluated left to
   * right. Both providers are asked again on each call, and the module builds the result each
   * time.
   */
  @Override
  public FeatureFlagsOverriddenValueStorage get() {
    return provideFeatureFlagsOverriddenValueStorage(module, applicationProvider.get(), buildInfoProvider.get());
  }

  /**
   * Stores the module and providers without resolving anything; the first dependency lookup
   * happens in get().
   */
  public static AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new AppModule_ProvideFeatureFlagsOverriddenValueStorageFactory(module, applicationProvider, buildInfoProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static FeatureFlagsOverriddenValueStorage provideFeatureFlagsOverriddenValueStorage(
      AppModule instance, Application application, AppBuildInfo buildInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsOverriddenValueStorage(application, buildInfo));
  }
}
