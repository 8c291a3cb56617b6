/*
 * Creates a TicketDataProvider by pulling a CachedTicketDataSource, a
 * SearchResultTicketDataProvider and a BlockingPlacesRepository from their providers and handing
 * them to TicketAdapterV1Module.provideTicketDataProvider. The providers are resolved on each
 * get() rather than at construction, so every request calls all three providers again, and any
 * reuse of instances depends on those providers alone. A null result from the module is rejected
 * with NullPointerException.
 */
package cyvatix.flights.search.ticket.adapter.v1.di;

import cyvatix.flights.search.ticket.adapter.v1.dataprovider.CachedTicketDataSource;
import cyvatix.flights.search.ticket.adapter.v1.dataprovider.SearchResultTicketDataProvider;
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;

public final class TicketAdapterV1Module_ProvideTicketDataProviderFactory implements Factory<TicketDataProvider> {
    public final Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;
    public final Provider<CachedTicketDataSource> cachedTicketDataSourceProvider;
    public final TicketAdapterV1Module module;
    public final Provider<SearchResultTicketDataProvider> searchResultTicketDataProvider;

    /**
     * The parameter order (cached source, search results, blocking places) differs from the order
     * the fields are declared in; create() uses the same order, so callers must pass the providers
     * in this sequence.
     */
    public TicketAdapterV1Module_ProvideTicketDataProviderFactory(TicketAdapterV1Module ticketAdapterV1Module, Provider<CachedTicketDataSource> provider, Provider<SearchResultTicketDataProvider> provider2, Provider<BlockingPlacesRepository> provider3) {
        this.module = ticketAdapterV1Module;
        this.cachedTicketDataSourceProvider = provider;
        this.searchResultTicketDataProvider = provider2;
        this.blockingPlacesRepositoryProvider = provider3;
    }

    @Override
    public TicketDataProvider get() {
        // The providers are resolved left to right in argument order: the cached source first,
        // then the search results, then blocking places.
        return provideTicketDataProvider(this.module, this.cachedTicketDataSourceProvider.get(), this.searchResultTicketDataProvider.get(), this.blockingPlacesRepositoryProvider.get());
    }

    public static TicketAdapterV1Module_ProvideTicketDataProviderFactory create(TicketAdapterV1Module ticketAdapterV1Module, Provider<CachedTicketDataSource> provider, Provider<SearchResultTicketDataProvider> provider2, Provider<BlockingPlacesRepository> provider3) {
        return new TicketAdapterV1Module_ProvideTicketDataProviderFactory(ticketAdapterV1Module, provider, provider2, provider3);
    }

    public static TicketDataProvider provideTicketDataProvider(TicketAdapterV1Module ticketAdapterV1Module, CachedTicketDataSource cachedTicketDataSource, SearchResultTicketDataProvider searchResultTicketDataProvider, BlockingPlacesRepository blockingPlacesRepository) {
        return Preconditions.checkNotNullFromProvides(ticketAdapterV1Module.provideTicketDataProvider(cachedTicketDataSource, searchResultTicketDataProvider, blockingPlacesRepository));
    }
}
