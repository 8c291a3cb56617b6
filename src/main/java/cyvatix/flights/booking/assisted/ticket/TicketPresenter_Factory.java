/*
 * Dagger factory for TicketPresenter: get() asks interactorProvider for a TicketInteractor at that
 * moment and hands it to newInstance, which calls the constructor. create() only wraps a provider,
 * so nothing is resolved until get() runs.
 */
package cyvatix.flights.booking.assisted.ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TicketPresenter on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class TicketPresenter_Factory implements Factory<TicketPresenter> {
  public final Provider<TicketInteractor> interactorProvider;

  public TicketPresenter_Factory(Provider<TicketInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TicketPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static TicketPresenter_Factory create(Provider<TicketInteractor> interactorProvider) {
    return new TicketPresenter_Factory(interactorProvider);
  }

  /**
   * Builds from an interactor already in hand, with no provider involved.
   */
  public static TicketPresenter newInstance(TicketInteractor interactor) {
    return new TicketPresenter(interactor);
  }
}
