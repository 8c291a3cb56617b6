/*
 * Supplies the subscription id string by delegating every get() to
 * SubscriptionTicketAdapterModule.provideSubscriptionId without caching, and throws
 * NullPointerException if the module returns null.
 */
package cyvatix.flights.search.ticket.adapter.v1.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory implements Factory<String> {
    public final SubscriptionTicketAdapterModule module;

    public SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory(SubscriptionTicketAdapterModule subscriptionTicketAdapterModule) {
        this.module = subscriptionTicketAdapterModule;
    }

    @Override
    public String get() {
        return provideSubscriptionId(this.module);
    }

    public static SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory create(SubscriptionTicketAdapterModule subscriptionTicketAdapterModule) {
        return new SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory(subscriptionTicketAdapterModule);
    }

    /**
     * The static form lets callers get the value straight from a module without creating a
     * factory; create() gives a reusable Factory instead.
     */
    public static String provideSubscriptionId(SubscriptionTicketAdapterModule subscriptionTicketAdapterModule) {
        return Preconditions.checkNotNullFromProvides(subscriptionTicketAdapterModule.provideSubscriptionId());
    }
}
