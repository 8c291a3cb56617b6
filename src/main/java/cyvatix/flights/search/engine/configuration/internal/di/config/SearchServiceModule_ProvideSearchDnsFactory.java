/*
 * Produces the search engine's own Dns type from an okhttp3.Dns. get() takes the OkHttp resolver
 * from its provider, SearchServiceModule.provideSearchDns builds the result from it, and Dagger's
 * check rejects a null return.
 */
package cyvatix.flights.search.engine.configuration.internal.di.config;

import cyvatix.flights.search.engine.service.config.Dns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchServiceModule_ProvideSearchDnsFactory implements Factory<Dns> {
  public final SearchServiceModule module;

  /**
   * Written fully qualified because the returned Dns type has the same simple name as OkHttp's.
   */
  public final Provider<okhttp3.Dns> okHttpDnsProvider;

  public SearchServiceModule_ProvideSearchDnsFactory(SearchServiceModule module,
      Provider<okhttp3.Dns> okHttpDnsProvider) {
    this.module = module;
    this.okHttpDnsProvider = okHttpDnsProvider;
  }

  @Override
  public Dns get() {
    // Resolves the OkHttp Dns on every call, since this factory keeps no instance.
    return provideSearchDns(module, okHttpDnsProvider.get());
  }

  public static SearchServiceModule_ProvideSearchDnsFactory create(SearchServiceModule module,
      Provider<okhttp3.Dns> okHttpDnsProvider) {
    return new SearchServiceModule_ProvideSearchDnsFactory(module, okHttpDnsProvider);
  }

  /**
   * Static form for callers that already hold the okhttp3.Dns.
   */
  public static Dns provideSearchDns(SearchServiceModule instance, okhttp3.Dns okHttpDns) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchDns(okHttpDns));
  }
}
