/*
 * Hands out a new DetectIfTicketUncertainUseCase on every get(); the check takes no dependencies,
 * and create() builds a new factory each time rather than sharing one.
 */
package cyvatix.flights.search.travelrestrictions.distribution;

import dagger.internal.Factory;

public final class DetectIfTicketUncertainUseCase_Factory implements Factory<DetectIfTicketUncertainUseCase> {
  public DetectIfTicketUncertainUseCase_Factory() {
  }

  @Override
  public DetectIfTicketUncertainUseCase get() {
    return newInstance();
  }

  public static DetectIfTicketUncertainUseCase_Factory create() {
    return new DetectIfTicketUncertainUseCase_Factory();
  }

  public static DetectIfTicketUncertainUseCase newInstance() {
    return new DetectIfTicketUncertainUseCase();
  }
}
