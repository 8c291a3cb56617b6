/*
 * A Dagger factory for the use case. The constructor and create() only store the three providers.
 * Each get() then asks every provider for a value and passes the three values, in constructor
 * order, to newInstance, which calls the constructor directly. Nothing is cached here, so whether
 * the collaborators are shared depends only on the providers supplied.
 */
package cyvatix.profile.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a IsFindTicketAppealBeingProcessedUseCase on every get().
 */
public final class IsFindTicketAppealBeingProcessedUseCase_Factory implements Factory<IsFindTicketAppealBeingProcessedUseCase> {
  /**
   * Read on every get() and never in the constructor, so building the factory resolves nothing.
   */
  public final Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider;

  public final Provider<cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl> findTicketContactSupportHistoryRepositoryImplProvider;

  public final Provider<ru.cyvatix.repositories.date.LocalDateRepository> localDateRepositoryProvider;

  public IsFindTicketAppealBeingProcessedUseCase_Factory(Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl> findTicketContactSupportHistoryRepositoryImplProvider,
      Provider<ru.cyvatix.repositories.date.LocalDateRepository> localDateRepositoryProvider) {
    this.profileStorageProvider = profileStorageProvider;
    this.findTicketContactSupportHistoryRepositoryImplProvider = findTicketContactSupportHistoryRepositoryImplProvider;
    this.localDateRepositoryProvider = localDateRepositoryProvider;
  }

  @Override
  public IsFindTicketAppealBeingProcessedUseCase get() {
    // A provider that throws makes this get() throw. The argument order has to match newInstance's
    // parameters.
    return newInstance(profileStorageProvider.get(), findTicketContactSupportHistoryRepositoryImplProvider.get(), localDateRepositoryProvider.get());
  }

  /**
   * A static way to build the factory, equivalent to calling the constructor.
   */
  public static IsFindTicketAppealBeingProcessedUseCase_Factory create(Provider<ru.cyvatix.repositories.profile.ProfileStorage> profileStorageProvider,
      Provider<cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl> findTicketContactSupportHistoryRepositoryImplProvider,
      Provider<ru.cyvatix.repositories.date.LocalDateRepository> localDateRepositoryProvider) {
    return new IsFindTicketAppealBeingProcessedUseCase_Factory(profileStorageProvider, findTicketContactSupportHistoryRepositoryImplProvider, localDateRepositoryProvider);
  }

  /**
   * Builds the use case from values that are already resolved, without any provider, and needs no
   * factory instance.
   */
  public static IsFindTicketAppealBeingProcessedUseCase newInstance(ru.cyvatix.repositories.profile.ProfileStorage profileStorage, cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl findTicketContactSupportHistoryRepositoryImpl, ru.cyvatix.repositories.date.LocalDateRepository localDateRepository) {
    return new IsFindTicketAppealBeingProcessedUseCase(profileStorage, findTicketContactSupportHistoryRepositoryImpl, localDateRepository);
  }
}
