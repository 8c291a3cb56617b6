/*
 * Dagger factory for CancelThreeDSecureVerificationUseCase, with one provider for the repository
 * and one for the response tracker. The constructor and create() only keep the providers; get()
 * resolves both in constructor order and builds through newInstance. newInstance can also be
 * called directly with values already resolved.
 */
package cyvatix.flights.booking.assisted.usecase;

import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.statistics.CancelThreeDSecureVerificationResponseTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CancelThreeDSecureVerificationUseCase on every get(); its dependencies are resolved at that call.
 */
public final class CancelThreeDSecureVerificationUseCase_Factory implements Factory<CancelThreeDSecureVerificationUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  public final Provider<CancelThreeDSecureVerificationResponseTracker> cancelThreeDSecureVerificationResponseTrackerProvider;

  public CancelThreeDSecureVerificationUseCase_Factory(Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<CancelThreeDSecureVerificationResponseTracker> cancelThreeDSecureVerificationResponseTrackerProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
    this.cancelThreeDSecureVerificationResponseTrackerProvider = cancelThreeDSecureVerificationResponseTrackerProvider;
  }

  @Override
  public CancelThreeDSecureVerificationUseCase get() {
    // Both providers are read on each get(), so whether instances share a repository is up to the
    // provider.
    return newInstance(assistedBookingRepositoryProvider.get(), cancelThreeDSecureVerificationResponseTrackerProvider.get());
  }

  public static CancelThreeDSecureVerificationUseCase_Factory create(Provider<AssistedBookingRepository> assistedBookingRepositoryProvider,
      Provider<CancelThreeDSecureVerificationResponseTracker> cancelThreeDSecureVerificationResponseTrackerProvider) {
    return new CancelThreeDSecureVerificationUseCase_Factory(assistedBookingRepositoryProvider, cancelThreeDSecureVerificationResponseTrackerProvider);
  }

  /**
   * Argument order mirrors the use case's constructor: repository, then tracker. The use case
   * wraps the tracker rather than keeping it as a field.
   */
  public static CancelThreeDSecureVerificationUseCase newInstance(AssistedBookingRepository assistedBookingRepository, CancelThreeDSecureVerificationResponseTracker cancelThreeDSecureVerificationResponseTracker) {
    return new CancelThreeDSecureVerificationUseCase(assistedBookingRepository, cancelThreeDSecureVerificationResponseTracker);
  }
}
