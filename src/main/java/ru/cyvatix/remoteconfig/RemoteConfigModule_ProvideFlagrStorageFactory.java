/*
 * Provides a FlagrStorage by passing the Application and AppBuildInfo from their providers to
 * RemoteConfigModule.provideFlagrStorage each time get() is called.
 */
package ru.cyvatix.remoteconfig;

import android.app.Application;

import cyvatix.common.flagr.domain.storage.FlagrStorage;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideFlagrStorageFactory implements Factory<FlagrStorage> {
  public final Provider<Application> applicationProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * Only stores the two providers; neither is resolved until get().
   */
  public RemoteConfigModule_ProvideFlagrStorageFactory(Provider<Application> applicationProvider,
      Provider<AppBuildInfo> buildInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public FlagrStorage get() {
    return provideFlagrStorage(applicationProvider.get(), buildInfoProvider.get());
  }

  public static RemoteConfigModule_ProvideFlagrStorageFactory create(
      Provider<Application> applicationProvider, Provider<AppBuildInfo> buildInfoProvider) {
    return new RemoteConfigModule_ProvideFlagrStorageFactory(applicationProvider, buildInfoProvider);
  }

  public static FlagrStorage provideFlagrStorage(Application application,
      AppBuildInfo buildInfo) {
    // Rejects a null storage from the module method with a NullPointerException, so get() either
    // returns a non-null instance or throws.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFlagrStorage(application, buildInfo));
  }
}
