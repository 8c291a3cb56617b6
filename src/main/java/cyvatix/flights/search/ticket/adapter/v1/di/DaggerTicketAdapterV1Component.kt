/*
 * Wires the v1 ticket screen by hand, in the shape Dagger generates. One CachedTicketDataSource is
 * shared by the search-result provider and by the module's factory, which wraps that provider
 * around a prefetched proposal when the module carries one. The factory decides which of the two
 * becomes the screen's TicketDataProvider. The data source maps that provider's tickets, and the
 * search info source reads the same app repositories. Every binding is memoized, so each component
 * instance hands out one of each; build() needs both the module and the dependencies.
 */
package cyvatix.flights.search.ticket.adapter.v1.di

import cyvatix.flights.search.ticket.adapter.v1.TicketDataSourceV1Impl
import cyvatix.flights.search.ticket.adapter.v1.TicketSearchInfoDataSourceV1Impl
import cyvatix.flights.search.ticket.adapter.v1.dataprovider.CachedTicketDataSource
import cyvatix.flights.search.ticket.adapter.v1.dataprovider.SearchResultTicketDataProvider
import cyvatix.flights.search.ticket.adapter.v1.mapper.TicketDataV1Mapper
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource
import cyvatix.flights.search.ticket.data.datasource.TicketSearchInfoDataSource
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The v1 adapter's graph, one per ticket screen: one cached ticket, one data provider, one data
 * source and one search info source, shared by everything the screen builds from it.
 */
class DaggerTicketAdapterV1Component private constructor(
    module: TicketAdapterV1Module,
    dependencies: TicketAdapterV1Dependencies,
) : TicketAdapterV1Component {

    /**
     * One cache per component, handed to both the search-result provider and the module's factory,
     * so both see the same stored proposal.
     */
    private val cachedTicketDataSourceProvider: Provider<CachedTicketDataSource> =
        DoubleCheck.provider(Provider { CachedTicketDataSource() })

    private val searchResultTicketDataProviderProvider: Provider<SearchResultTicketDataProvider> =
        DoubleCheck.provider(Provider {
            SearchResultTicketDataProvider(
                searchDataRepository = dependencies.searchDataRepository(),
                searchResultsRepository = dependencies.searchResultsRepository(),
                searchParamsRepository = dependencies.searchParamsRepository(),
                cachedTicketDataSource = cachedTicketDataSourceProvider.get(),
                initialSign = TicketAdapterV1Module_ProvideTicketInitialParamsFactory.provideTicketInitialParams(module).ticketSign,
            )
        })

    /**
     * The module returns the plain provider when it has no initial proposal, otherwise one that
     * wraps it. DoubleCheck makes that choice once per component.
     */
    private val ticketDataProviderProvider: Provider<TicketDataProvider> = DoubleCheck.provider(
        TicketAdapterV1Module_ProvideTicketDataProviderFactory.create(
            module,
            cachedTicketDataSourceProvider,
            searchResultTicketDataProviderProvider,
            Provider { dependencies.blockingPlacesRepository() },
        )
    )

    private val ticketDataSourceProvider: Provider<TicketDataSource> = DoubleCheck.provider(Provider {
        // The data source and the mapper share the chosen provider, so emitted tickets and the
        // dictionaries used to name their places come from one source.
        TicketDataSourceV1Impl(ticketDataProviderProvider.get(), TicketDataV1Mapper(ticketDataProviderProvider.get()))
    })

    private val ticketSearchInfoDataSourceProvider: Provider<TicketSearchInfoDataSource> = DoubleCheck.provider(Provider {
        TicketSearchInfoDataSourceV1Impl(
            searchParamsRepository = dependencies.searchParamsRepository(),
            userIdentificationPrefs = dependencies.userIdentificationPrefs(),
            searchDataRepository = dependencies.searchDataRepository(),
        )
    })

    override fun getTicketDataProvider(): TicketDataProvider = ticketDataProviderProvider.get()

    override fun getTicketDataSource(): TicketDataSource = ticketDataSourceProvider.get()

    override fun getTicketSearchInfoDataSource(): TicketSearchInfoDataSource = ticketSearchInfoDataSourceProvider.get()

    class Builder internal constructor() {
        private var module: TicketAdapterV1Module? = null
        private var dependencies: TicketAdapterV1Dependencies? = null

        fun adapterModule(module: TicketAdapterV1Module): Builder = apply { this.module = module }

        fun dependencies(dependencies: TicketAdapterV1Dependencies): Builder = apply { this.dependencies = dependencies }

        // Throws IllegalStateException when either part is missing.
        fun build(): TicketAdapterV1Component = DaggerTicketAdapterV1Component(
            checkNotNull(module) { "TicketAdapterV1Module must be set" },
            checkNotNull(dependencies) { "TicketAdapterV1Dependencies must be set" },
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
