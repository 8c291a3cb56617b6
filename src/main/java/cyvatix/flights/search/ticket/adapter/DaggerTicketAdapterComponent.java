/*
 * Builds a TicketFragmentFactory from a TicketAdapterDependencies object. Factory.create rejects
 * null dependencies and wraps them. Each getTicketFragmentFactory call constructs a new
 * TicketFragmentFactoryImpl from the feature flags repository and the application that the
 * dependencies return.
 */
package cyvatix.flights.search.ticket.adapter;

import cyvatix.flights.search.ticket.TicketFragmentFactory;

import dagger.internal.Preconditions;

public final class DaggerTicketAdapterComponent implements TicketAdapterComponent {
    public final TicketAdapterDependencies ticketAdapterDependencies;

    private DaggerTicketAdapterComponent(TicketAdapterDependencies ticketAdapterDependencies) {
        this.ticketAdapterDependencies = ticketAdapterDependencies;
    }

    public static TicketAdapterComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Nothing is cached: each call asks the dependencies again and throws NullPointerException if
     * either of them returns null.
     */
    public final TicketFragmentFactoryImpl ticketFragmentFactoryImpl() {
        return new TicketFragmentFactoryImpl(Preconditions.checkNotNullFromComponent(this.ticketAdapterDependencies.featureFlagsRepository()), Preconditions.checkNotNullFromComponent(this.ticketAdapterDependencies.application()));
    }

    @Override
    public TicketFragmentFactory getTicketFragmentFactory() {
        return ticketFragmentFactoryImpl();
    }


    public static final class Factory implements TicketAdapterComponent.Factory {
        /**
         * The private constructor forces callers to get instances through factory().
         */
        private Factory() {
        }

        @Override
        public TicketAdapterComponent create(TicketAdapterDependencies ticketAdapterDependencies) {
            Preconditions.checkNotNull(ticketAdapterDependencies);
            return new DaggerTicketAdapterComponent(ticketAdapterDependencies);
        }
    }
}
