/*
 * Wires the screen for a stored subscription by hand, in the shape Dagger generates. The module
 * gives the subscription id, and the dependencies give the subscriptions database, updates and
 * identification sources. The data provider reads the stored ticket for that id, the data source
 * maps it to the screen's model, and the search info source describes the subscription's search.
 * Each is built on first get and then held, so every caller of one component shares one instance.
 * build() must be given both the module and the dependencies.
 */
package cyvatix.flights.search.ticket.adapter.v1.di

import cyvatix.flights.search.ticket.adapter.v1.SubscriptionSearchInfoDataSource
import cyvatix.flights.search.ticket.adapter.v1.TicketDataSourceV1Impl
import cyvatix.flights.search.ticket.adapter.v1.dataprovider.SubscriptionTicketDataProvider
import cyvatix.flights.search.ticket.adapter.v1.features.downgrade.GetOfferSelectionRuleUseCase
import cyvatix.flights.search.ticket.adapter.v1.mapper.TicketDataV1Mapper
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource
import cyvatix.flights.search.ticket.data.datasource.TicketSearchInfoDataSource
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The subscribed ticket adapter's graph, one per screen: the stored ticket's data provider, its
 * data source and its search info, shared by everything the screen builds from it.
 */
class DaggerSubscriptionTicketAdapterComponent private constructor(
    module: SubscriptionTicketAdapterModule,
    dependencies: SubscriptionTicketAdapterDependencies,
) : SubscriptionTicketAdapterComponent {

    /**
     * Not memoized: each get asks the module again, which returns the same id it was built with.
     */
    private val subscriptionIdProvider: Provider<String> =
        SubscriptionTicketAdapterModule_ProvideSubscriptionIdFactory.create(module)

    /**
     * DoubleCheck memoizes, so the constructor runs once and the same provider goes to the data
     * source, to its mapper and to getTicketDataProvider.
     */
    private val ticketDataProviderProvider: Provider<TicketDataProvider> = DoubleCheck.provider(Provider {
        SubscriptionTicketDataProvider(
            dependencies.subscriptionsDBHandler(),
            dependencies.blockingPlacesRepository(),
            GetOfferSelectionRuleUseCase(),
            subscriptionIdProvider.get(),
        )
    })

    private val ticketDataSourceProvider: Provider<TicketDataSource> = DoubleCheck.provider(Provider {
        // The data source and the mapper take the same provider instance, so the tickets the
        // source emits and the dictionaries the mapper reads come from one place.
        TicketDataSourceV1Impl(ticketDataProviderProvider.get(), TicketDataV1Mapper(ticketDataProviderProvider.get()))
    })

    private val ticketSearchInfoDataSourceProvider: Provider<TicketSearchInfoDataSource> = DoubleCheck.provider(Provider {
        SubscriptionSearchInfoDataSource(
            dependencies.userIdentificationPrefs(),
            dependencies.subscriptionsDBHandler(),
            dependencies.subscriptionsUpdateRepository(),
            subscriptionIdProvider.get(),
        )
    })

    override fun getTicketDataProvider(): TicketDataProvider = ticketDataProviderProvider.get()

    override fun getTicketDataSource(): TicketDataSource = ticketDataSourceProvider.get()

    override fun getTicketSearchInfoDataSource(): TicketSearchInfoDataSource = ticketSearchInfoDataSourceProvider.get()

    class Builder internal constructor() {
        private var module: SubscriptionTicketAdapterModule? = null
        private var dependencies: SubscriptionTicketAdapterDependencies? = null

        fun adapterModule(module: SubscriptionTicketAdapterModule): Builder = apply { this.module = module }

        fun dependencies(dependencies: SubscriptionTicketAdapterDependencies): Builder =
            apply { this.dependencies = dependencies }

        // Fails with IllegalStateException at build time, not at first use, when either part was
        // not set.
        fun build(): SubscriptionTicketAdapterComponent = DaggerSubscriptionTicketAdapterComponent(
            checkNotNull(module) { "SubscriptionTicketAdapterModule must be set" },
            checkNotNull(dependencies) { "SubscriptionTicketAdapterDependencies must be set" },
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
