/*
 * Dagger factory for the ClearFlags use case: get() builds a new ClearFlags over the repository
 * its provider returns, and newInstance does the same for a repository passed in.
 */
package cyvatix.common.flagr.settings.domain.usecase;

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ClearFlags over the flags repository on every get().
 */
public final class ClearFlags_Factory implements Factory<ClearFlags> {
  public final Provider<FlagsRepositoryImpl> repositoryProvider;

  public ClearFlags_Factory(Provider<FlagsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearFlags get() {
    // Nothing is cached, so each get() returns a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static ClearFlags_Factory create(Provider<FlagsRepositoryImpl> repositoryProvider) {
    return new ClearFlags_Factory(repositoryProvider);
  }

  public static ClearFlags newInstance(FlagsRepositoryImpl repository) {
    return new ClearFlags(repository);
  }
}
