/*
 * Builds the v2 ticket adapter's objects by hand in a Dagger component's shape. Each provider is
 * wrapped in DoubleCheck, so within one component every object is made on its first get() and then
 * reused. The data source and its mapper get the same data provider, so a changeTicket on it is
 * seen by both. The Builder requires the module and the dependencies before build.
 */
package cyvatix.flights.search.ticket.adapter.v2.di

import cyvatix.flights.search.ticket.adapter.v1.TicketDataSourceV1Impl
import cyvatix.flights.search.ticket.adapter.v1.mapper.TicketDataV1Mapper
import cyvatix.flights.search.ticket.adapter.v2.TicketSearchInfoDataSourceV2Impl
import cyvatix.flights.search.ticket.adapter.v2.dataprovider.SearchResultV2TicketDataProvider
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource
import cyvatix.flights.search.ticket.data.datasource.TicketSearchInfoDataSource
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The v2 adapter's graph, one per ticket screen: the data provider serves the engine's ticket in
 * the legacy structures, and the data source maps those to TicketData as the v1 adapter does.
 */
class DaggerTicketAdapterV2Component private constructor(
    module: TicketAdapterV2Module,
    dependencies: TicketAdapterV2Dependencies,
) : TicketAdapterV2Component {

    /**
     * The provider is not built until its first get(), and the initial sign is taken from the
     * module's params at that moment.
     */
    private val ticketDataProviderProvider: Provider<TicketDataProvider> = DoubleCheck.provider(Provider {
        SearchResultV2TicketDataProvider(
            searchRepository = dependencies.searchRepository(),
            searchResultRepository = dependencies.searchResultRepository(),
            lastStartedSearchSignRepository = dependencies.lastStartedSearchSignRepository(),
            searchParamsRepository = dependencies.searchParamsRepository(),
            initialSign = TicketAdapterV2Module_ProvideTicketInitialParamsFactory.provideTicketInitialParams(module).ticketSign,
        )
    })

    /**
     * Both arguments come from the same DoubleCheck provider, so TicketDataSourceV1Impl and
     * TicketDataV1Mapper share one SearchResultV2TicketDataProvider.
     */
    private val ticketDataSourceProvider: Provider<TicketDataSource> = DoubleCheck.provider(Provider {
        TicketDataSourceV1Impl(ticketDataProviderProvider.get(), TicketDataV1Mapper(ticketDataProviderProvider.get()))
    })

    /**
     * Asks the dependencies for the repositories itself rather than going through the data
     * provider.
     */
    private val ticketSearchInfoDataSourceProvider: Provider<TicketSearchInfoDataSource> = DoubleCheck.provider(Provider {
        TicketSearchInfoDataSourceV2Impl(
            searchRepository = dependencies.searchRepository(),
            searchResultRepository = dependencies.searchResultRepository(),
            lastStartedSearchSignRepository = dependencies.lastStartedSearchSignRepository(),
            searchParamsRepository = dependencies.searchParamsRepository(),
            userIdentificationPrefs = dependencies.userIdentificationPrefs(),
        )
    })

    /**
     * This getter and the next two return the same instance on every call within one component.
     */
    override fun getTicketDataProvider(): TicketDataProvider = ticketDataProviderProvider.get()

    override fun getTicketDataSource(): TicketDataSource = ticketDataSourceProvider.get()

    override fun getTicketSearchInfoDataSource(): TicketSearchInfoDataSource = ticketSearchInfoDataSourceProvider.get()

    /**
     * The internal constructor leaves builder() as the way to get a Builder from outside the
     * module.
     */
    class Builder internal constructor() {
        private var module: TicketAdapterV2Module? = null
        private var dependencies: TicketAdapterV2Dependencies? = null

        fun adapterModule(module: TicketAdapterV2Module): Builder = apply { this.module = module }

        fun dependencies(dependencies: TicketAdapterV2Dependencies): Builder = apply { this.dependencies = dependencies }

        // Throws IllegalStateException naming the missing part if either setter was never called.
        // Calling a setter twice keeps the last value.
        fun build(): TicketAdapterV2Component = DaggerTicketAdapterV2Component(
            checkNotNull(module) { "TicketAdapterV2Module must be set" },
            checkNotNull(dependencies) { "TicketAdapterV2Dependencies must be set" },
        )
    }

    companion object {
        /**
         * Lets Java code call builder() on the class itself.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
