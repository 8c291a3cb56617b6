/*
 * Builds a CountTicketsRestrictionsDistributionUseCase from two providers, one for each tag check.
 * get() asks each provider for its instance on every call and passes them in constructor order,
 * the uncertain check first and then the unreliable one. create and newInstance let a graph build
 * the factory or the use case directly.
 */
package cyvatix.flights.search.travelrestrictions.distribution;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountTicketsRestrictionsDistributionUseCase_Factory implements Factory<CountTicketsRestrictionsDistributionUseCase> {
  public final Provider<DetectIfTicketUncertainUseCase> detectIfTicketUncertainUseCaseProvider;

  public final Provider<DetectIfTicketUnreliableUseCase> detectIfTicketUnreliableUseCaseProvider;

  public CountTicketsRestrictionsDistributionUseCase_Factory(Provider<DetectIfTicketUncertainUseCase> detectIfTicketUncertainUseCaseProvider, Provider<DetectIfTicketUnreliableUseCase> detectIfTicketUnreliableUseCaseProvider) {
    this.detectIfTicketUncertainUseCaseProvider = detectIfTicketUncertainUseCaseProvider;
    this.detectIfTicketUnreliableUseCaseProvider = detectIfTicketUnreliableUseCaseProvider;
  }

  @Override
  public CountTicketsRestrictionsDistributionUseCase get() {
    // A new use case on each call; whether the checks it receives are fresh or shared depends on
    // the providers.
    return newInstance(detectIfTicketUncertainUseCaseProvider.get(), detectIfTicketUnreliableUseCaseProvider.get());
  }

  public static CountTicketsRestrictionsDistributionUseCase_Factory create(Provider<DetectIfTicketUncertainUseCase> detectIfTicketUncertainUseCaseProvider, Provider<DetectIfTicketUnreliableUseCase> detectIfTicketUnreliableUseCaseProvider) {
    return new CountTicketsRestrictionsDistributionUseCase_Factory(detectIfTicketUncertainUseCaseProvider, detectIfTicketUnreliableUseCaseProvider);
  }

  /**
   * Skips the providers, for callers that already hold both checks.
   */
  public static CountTicketsRestrictionsDistributionUseCase newInstance(DetectIfTicketUncertainUseCase detectIfTicketUncertainUseCase, DetectIfTicketUnreliableUseCase detectIfTicketUnreliableUseCase) {
    return new CountTicketsRestrictionsDistributionUseCase(detectIfTicketUncertainUseCase, detectIfTicketUnreliableUseCase);
  }
}
