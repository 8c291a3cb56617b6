/*
 * Produces a SubscriptionsUpdateRepository from ten dependencies: the SubscriptionsDBHandler, the
 * Application, a ClientDeviceInfoHeaderBuilder, currency rates, an okhttp3 Interceptor, an AsDns,
 * DevSettings, SharedPreferences, a HostsConfig and a GetOfferSelectionRuleUseCase. get() unwraps
 * all ten providers and passes them in the same order to
 * SubscriptionsModule.provideSubscriptionsUpdateRepository. A null return becomes an exception
 * rather than a value.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.content.SharedPreferences;

import cyvatix.common.currencies.CurrencyRatesRepository;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.cyvatix.api.AsDns;
import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.search.GetOfferSelectionRuleUseCase;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionsModule_ProvideSubscriptionsUpdateRepositoryFactory implements Factory<SubscriptionsUpdateRepository> {
  public final SubscriptionsModule module;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<Application> asAppProvider;

  public final Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider;

  public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

  /**
   * Takes a single okhttp3 Interceptor. Which interceptor is bound to this type is decided
   * wherever Interceptor is provided, not in this factory.
   */
  public final Provider<Interceptor> interceptorProvider;

  public final Provider<AsDns> dnsProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<HostsConfig> hostsConfigProvider;

  /**
   * Held as a Provider like the rest, so the use case is obtained only when get() runs.
   */
  public final Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider;

  /**
   * Stores the ten providers and the module without calling any of them; all lookups are deferred
   * to get().
   */
  public SubscriptionsModule_ProvideSubscriptionsUpdateRepositoryFactory(
      SubscriptionsModule module,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<Application> asAppProvider,
      Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<Interceptor> interceptorProvider, Provider<AsDns> dnsProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HostsConfig> hostsConfigProvider,
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider) {
    this.module = module;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.asAppProvider = asAppProvider;
    this.clientDeviceInfoHeaderBuilderProvider = clientDeviceInfoHeaderBuilderProvider;
    this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
    this.interceptorProvider = interceptorProvider;
    this.dnsProvider = dnsProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.hostsConfigProvider = hostsConfigProvider;
    this.getOfferSelectionRuleProvider = getOfferSelectionRuleProvider;
  }

  @Override
  public SubscriptionsUpdateRepository get() {
    // The arguments are evaluated left to right, from the database handler to the offer-selection
    // use case. A failure in any provider stops the rest and the module is never called. The
    // factory keeps nothing, so each get() resolves all ten dependencies and asks the module for a
    // new result.
    return provideSubscriptionsUpdateRepository(module, subscriptionsDBHandlerProvider.get(), asAppProvider.get(), clientDeviceInfoHeaderBuilderProvider.get(), currencyRatesRepositoryProvider.get(), interceptorProvider.get(), dnsProvider.get(), devSettingsProvider.get(), sharedPreferencesProvider.get(), hostsConfigProvider.get(), getOfferSelectionRuleProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order exactly and adds no null or consistency checks of
   * its own.
   */
  public static SubscriptionsModule_ProvideSubscriptionsUpdateRepositoryFactory create(
      SubscriptionsModule module,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<Application> asAppProvider,
      Provider<ClientDeviceInfoHeaderBuilder> clientDeviceInfoHeaderBuilderProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<Interceptor> interceptorProvider, Provider<AsDns> dnsProvider,
      Provider<DevSettings> devSettingsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HostsConfig> hostsConfigProvider,
      Provider<GetOfferSelectionRuleUseCase> getOfferSelectionRuleProvider) {
    return new SubscriptionsModule_ProvideSubscriptionsUpdateRepositoryFactory(module, subscriptionsDBHandlerProvider, asAppProvider, clientDeviceInfoHeaderBuilderProvider, currencyRatesRepositoryProvider, interceptorProvider, dnsProvider, devSettingsProvider, sharedPreferencesProvider, hostsConfigProvider, getOfferSelectionRuleProvider);
  }

  /**
   * Public and static, so code holding the resolved values can build the repository without a
   * factory; the arguments reach the module in their declared order.
   */
  public static SubscriptionsUpdateRepository provideSubscriptionsUpdateRepository(
      SubscriptionsModule module,
      SubscriptionsDBHandler subscriptionsDBHandler, Application asApp,
      ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
      CurrencyRatesRepository currencyRatesRepository, Interceptor interceptor, AsDns dns,
      DevSettings devSettings, SharedPreferences sharedPreferences, HostsConfig hostsConfig,
      GetOfferSelectionRuleUseCase getOfferSelectionRule) {
    // checkNotNullFromProvides throws if the module returns null, so no null repository leaves
    // this factory.
    return Preconditions.checkNotNullFromProvides(
        module.provideSubscriptionsUpdateRepository(subscriptionsDBHandler, asApp, clientDeviceInfoHeaderBuilder, currencyRatesRepository, interceptor, dns, devSettings, sharedPreferences, hostsConfig, getOfferSelectionRule));
  }
}
