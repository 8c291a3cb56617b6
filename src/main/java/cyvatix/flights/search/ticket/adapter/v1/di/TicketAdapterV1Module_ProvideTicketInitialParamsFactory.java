/*
 * Supplies TicketInitialParams by delegating every get() to
 * TicketAdapterV1Module.provideTicketInitialParams without caching; a null result throws
 * NullPointerException.
 */
package cyvatix.flights.search.ticket.adapter.v1.di;

import cyvatix.flights.search.ticket.params.TicketInitialParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketAdapterV1Module_ProvideTicketInitialParamsFactory implements Factory<TicketInitialParams> {
    public final TicketAdapterV1Module module;

    public TicketAdapterV1Module_ProvideTicketInitialParamsFactory(TicketAdapterV1Module ticketAdapterV1Module) {
        this.module = ticketAdapterV1Module;
    }

    @Override
    public TicketInitialParams get() {
        return provideTicketInitialParams(this.module);
    }

    public static TicketAdapterV1Module_ProvideTicketInitialParamsFactory create(TicketAdapterV1Module ticketAdapterV1Module) {
        return new TicketAdapterV1Module_ProvideTicketInitialParamsFactory(ticketAdapterV1Module);
    }

    /**
     * The static form lets callers get the params straight from a module without creating a
     * factory object.
     */
    public static TicketInitialParams provideTicketInitialParams(TicketAdapterV1Module ticketAdapterV1Module) {
        return Preconditions.checkNotNullFromProvides(ticketAdapterV1Module.provideTicketInitialParams());
    }

}
