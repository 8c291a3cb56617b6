/*
 * Builds a MobileIntelligenceRepository from four dependencies. get() resolves the application,
 * the MobileIntelligenceApi service, a ClientInfo.Builder and the CurrenciesRepository from their
 * providers. It then passes them to the static provideMobileIntelligenceRepository, which calls
 * MobileIntelligenceModule and refuses a null result. The factory stores only providers, never a
 * built repository, so any reuse of the repository is decided outside this class.
 */
package ru.cyvatix.di;

import android.app.Application;

import cyvatix.common.currencies.CurrenciesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.mobileintelligence.MobileIntelligenceApi;
import ru.cyvatix.api.mobileintelligence.MobileIntelligenceRepository;
import ru.cyvatix.core.clientinfo.ClientInfo;

public final class MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory implements Factory<MobileIntelligenceRepository> {
  public final Provider<Application> appProvider;

  public final Provider<MobileIntelligenceApi.Service> serviceProvider;

  public final Provider<ClientInfo.Builder> clientInfoBuilderProvider;

  public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory(
      Provider<Application> appProvider,
      Provider<MobileIntelligenceApi.Service> serviceProvider,
      Provider<ClientInfo.Builder> clientInfoBuilderProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider) {
    this.appProvider = appProvider;
    this.serviceProvider = serviceProvider;
    this.clientInfoBuilderProvider = clientInfoBuilderProvider;
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
  }

  @Override
  public MobileIntelligenceRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order app,
    // service, client info builder, currencies; a provider that throws stops the rest, and every
    // call to get() asks all four again.
    return provideMobileIntelligenceRepository(appProvider.get(), serviceProvider.get(), clientInfoBuilderProvider.get(), currenciesRepositoryProvider.get());
  }

  public static MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory create(
      Provider<Application> appProvider,
      Provider<MobileIntelligenceApi.Service> serviceProvider,
      Provider<ClientInfo.Builder> clientInfoBuilderProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider) {
    return new MobileIntelligenceModule_ProvideMobileIntelligenceRepositoryFactory(appProvider, serviceProvider, clientInfoBuilderProvider, currenciesRepositoryProvider);
  }

  public static MobileIntelligenceRepository provideMobileIntelligenceRepository(Application app,
      MobileIntelligenceApi.Service service, ClientInfo.Builder clientInfoBuilder,
      CurrenciesRepository currenciesRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so
    // callers of this method never receive a null repository.
    return Preconditions.checkNotNullFromProvides(MobileIntelligenceModule.provideMobileIntelligenceRepository(app, service, clientInfoBuilder, currenciesRepository));
  }
}
