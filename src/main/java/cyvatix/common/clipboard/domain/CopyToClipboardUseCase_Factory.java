/*
 * Factory for CopyToClipboardUseCase. create keeps a ClipboardRepository provider, and get() reads
 * it and passes the repository to newInstance, which calls the constructor.
 */
package cyvatix.common.clipboard.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CopyToClipboardUseCase on every get().
 */
public final class CopyToClipboardUseCase_Factory implements Factory<CopyToClipboardUseCase> {
  public final Provider<cyvatix.common.clipboard.domain.ClipboardRepository> clipboardRepositoryProvider;

  public CopyToClipboardUseCase_Factory(Provider<cyvatix.common.clipboard.domain.ClipboardRepository> clipboardRepositoryProvider) {
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
  }

  @Override
  public CopyToClipboardUseCase get() {
    // The use case holds no state beyond its repository, so a fresh one per call behaves like any
    // other over the same repository.
    return newInstance(clipboardRepositoryProvider.get());
  }

  public static CopyToClipboardUseCase_Factory create(Provider<cyvatix.common.clipboard.domain.ClipboardRepository> clipboardRepositoryProvider) {
    return new CopyToClipboardUseCase_Factory(clipboardRepositoryProvider);
  }

  public static CopyToClipboardUseCase newInstance(cyvatix.common.clipboard.domain.ClipboardRepository clipboardRepository) {
    return new CopyToClipboardUseCase(clipboardRepository);
  }
}
