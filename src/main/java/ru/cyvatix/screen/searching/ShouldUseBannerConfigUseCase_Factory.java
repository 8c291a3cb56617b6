package ru.cyvatix.screen.searching;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldUseBannerConfigUseCase_Factory implements Factory<ShouldUseBannerConfigUseCase> {
  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public ShouldUseBannerConfigUseCase_Factory(Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ShouldUseBannerConfigUseCase get() {
    return newInstance(featureFlagsRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static ShouldUseBannerConfigUseCase_Factory create(Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ShouldUseBannerConfigUseCase_Factory(featureFlagsRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static ShouldUseBannerConfigUseCase newInstance(FeatureFlagsRepository featureFlagsRepository, AsRemoteConfigRepository remoteConfigRepository) {
    return new ShouldUseBannerConfigUseCase(featureFlagsRepository, remoteConfigRepository);
  }
}
