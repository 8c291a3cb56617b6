/*
 * Supplies TicketInitialParams to a Dagger graph: each get call goes through the static
 * provideTicketInitialParams to the module's own method, so the module is asked again on every
 * call and nothing is cached here.
 */
package cyvatix.flights.search.ticket.adapter.v2.di;

import cyvatix.flights.search.ticket.params.TicketInitialParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketAdapterV2Module_ProvideTicketInitialParamsFactory implements Factory<TicketInitialParams> {
  public final TicketAdapterV2Module module;

  public TicketAdapterV2Module_ProvideTicketInitialParamsFactory(TicketAdapterV2Module module) {
    this.module = module;
  }

  @Override
  public TicketInitialParams get() {
    return provideTicketInitialParams(module);
  }

  public static TicketAdapterV2Module_ProvideTicketInitialParamsFactory create(
      TicketAdapterV2Module module) {
    return new TicketAdapterV2Module_ProvideTicketInitialParamsFactory(module);
  }

  public static TicketInitialParams provideTicketInitialParams(TicketAdapterV2Module module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive null params.
    return Preconditions.checkNotNullFromProvides(module.provideTicketInitialParams());
  }
}
