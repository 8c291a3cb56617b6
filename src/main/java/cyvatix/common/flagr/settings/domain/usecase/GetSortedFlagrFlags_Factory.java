/*
 * Dagger factory for the sorted-flags use case: get() takes a repository from the provider at call
 * time and hands it to newInstance, which only calls the constructor, while create wraps a
 * provider without reading it.
 */
package cyvatix.common.flagr.settings.domain.usecase;

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a GetSortedFlagrFlags over the flags repository on every get().
 */
public final class GetSortedFlagrFlags_Factory implements Factory<GetSortedFlagrFlags> {
  public final Provider<FlagsRepositoryImpl> repositoryProvider;

  public GetSortedFlagrFlags_Factory(Provider<FlagsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSortedFlagrFlags get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * No repository is requested here; the provider is first read inside get().
   */
  public static GetSortedFlagrFlags_Factory create(Provider<FlagsRepositoryImpl> repositoryProvider) {
    return new GetSortedFlagrFlags_Factory(repositoryProvider);
  }

  public static GetSortedFlagrFlags newInstance(FlagsRepositoryImpl repository) {
    return new GetSortedFlagrFlags(repository);
  }
}
