/*
 * Dagger factory for UpdateFlag: get() reads the repository provider once per call and passes the
 * result to newInstance, which only calls the constructor. create stores the provider unread, so
 * no repository is fetched until an UpdateFlag is asked for.
 */
package cyvatix.common.flagr.settings.domain.usecase;

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UpdateFlag over the flags repository on every get().
 */
public final class UpdateFlag_Factory implements Factory<UpdateFlag> {
  public final Provider<FlagsRepositoryImpl> repositoryProvider;

  public UpdateFlag_Factory(Provider<FlagsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateFlag get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateFlag_Factory create(Provider<FlagsRepositoryImpl> repositoryProvider) {
    return new UpdateFlag_Factory(repositoryProvider);
  }

  public static UpdateFlag newInstance(FlagsRepositoryImpl repository) {
    return new UpdateFlag(repository);
  }
}
