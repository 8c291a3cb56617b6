/*
 * Creates a RemoteConfig backed by a FlagrRepository by passing the Application and the repository
 * from their providers to RemoteConfigModule.provideFlagrRemoteConfig. Each get() call asks the
 * FlagrRepository provider again, so the repository used is whatever that provider returns at that
 * moment.
 */
package ru.cyvatix.remoteconfig;

import android.app.Application;

import cyvatix.common.flagr.domain.repository.FlagrRepository;
import cyvatix.common.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideFlagrRemoteConfigFactory implements Factory<RemoteConfig> {
  public final Provider<Application> applicationProvider;

  public final Provider<FlagrRepository> flagrRepositoryProvider;

  public RemoteConfigModule_ProvideFlagrRemoteConfigFactory(
      Provider<Application> applicationProvider,
      Provider<FlagrRepository> flagrRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.flagrRepositoryProvider = flagrRepositoryProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideFlagrRemoteConfig(applicationProvider.get(), flagrRepositoryProvider.get());
  }

  public static RemoteConfigModule_ProvideFlagrRemoteConfigFactory create(
      Provider<Application> applicationProvider,
      Provider<FlagrRepository> flagrRepositoryProvider) {
    return new RemoteConfigModule_ProvideFlagrRemoteConfigFactory(applicationProvider, flagrRepositoryProvider);
  }

  public static RemoteConfig provideFlagrRemoteConfig(Application application,
      FlagrRepository flagrRepository) {
    // Turns a null from the module method into a NullPointerException, so no null RemoteConfig
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFlagrRemoteConfig(application, flagrRepository));
  }
}
