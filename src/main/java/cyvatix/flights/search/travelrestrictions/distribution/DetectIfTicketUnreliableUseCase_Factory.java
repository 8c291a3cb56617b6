/*
 * Hands out a new DetectIfTicketUnreliableUseCase on every get(); the check has no dependencies,
 * so get(), newInstance() and create() each just construct a fresh object.
 */
package cyvatix.flights.search.travelrestrictions.distribution;

import dagger.internal.Factory;

public final class DetectIfTicketUnreliableUseCase_Factory implements Factory<DetectIfTicketUnreliableUseCase> {
  public DetectIfTicketUnreliableUseCase_Factory() {
  }

  @Override
  public DetectIfTicketUnreliableUseCase get() {
    return newInstance();
  }

  public static DetectIfTicketUnreliableUseCase_Factory create() {
    return new DetectIfTicketUnreliableUseCase_Factory();
  }

  public static DetectIfTicketUnreliableUseCase newInstance() {
    return new DetectIfTicketUnreliableUseCase();
  }
}
