/*
 * Dagger factory for RemoveFlag: the repository is read from its provider only inside get(), once
 * per call, and passed to newInstance. create just stores the provider, and newInstance is the
 * plain constructor call for callers that already hold a repository.
 */
package cyvatix.common.flagr.settings.domain.usecase;

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RemoveFlag over the flags repository on every get().
 */
public final class RemoveFlag_Factory implements Factory<RemoveFlag> {
  public final Provider<FlagsRepositoryImpl> repositoryProvider;

  public RemoveFlag_Factory(Provider<FlagsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveFlag get() {
    return newInstance(repositoryProvider.get());
  }

  public static RemoveFlag_Factory create(Provider<FlagsRepositoryImpl> repositoryProvider) {
    return new RemoveFlag_Factory(repositoryProvider);
  }

  public static RemoveFlag newInstance(FlagsRepositoryImpl repository) {
    return new RemoveFlag(repository);
  }
}
