/*
 * Builds the SubscriptionsDBHandler by passing a database manager, app preferences, a currency
 * rates repository and a search data repository to DatabaseModule.subscriptionDatabase on a stored
 * module instance. get() resolves the four providers left to right, as Java evaluates arguments,
 * before the module method runs. If an earlier provider throws, the later ones are never called
 * and no handler is built.
 */
package ru.cyvatix.di;

import cyvatix.common.currencies.CurrencyRatesRepository;
import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class DatabaseModule_SubscriptionDatabaseFactory implements Factory<SubscriptionsDBHandler> {
  /**
   * The module is held directly rather than behind a provider and is never replaced, so every
   * handler comes from this same module object.
   */
  public final DatabaseModule module;

  public final Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public DatabaseModule_SubscriptionDatabaseFactory(DatabaseModule module,
      Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.module = module;
    this.cyvatixDbManagerProvider = cyvatixDbManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public SubscriptionsDBHandler get() {
    // The argument order must match subscriptionDatabase's parameter order. Because the four
    // dependencies have different types, a mismatch fails to compile rather than silently swapping
    // values.
    return subscriptionDatabase(module, cyvatixDbManagerProvider.get(), appPreferencesProvider.get(), currencyRatesRepositoryProvider.get(), searchDataRepositoryProvider.get());
  }

  public static DatabaseModule_SubscriptionDatabaseFactory create(DatabaseModule module,
      Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    // create passes its arguments straight to the constructor, so it has the same precondition:
    // the module must be non-null before get() can call subscriptionDatabase on it.
    return new DatabaseModule_SubscriptionDatabaseFactory(module, cyvatixDbManagerProvider, appPreferencesProvider, currencyRatesRepositoryProvider, searchDataRepositoryProvider);
  }

  public static SubscriptionsDBHandler subscriptionDatabase(DatabaseModule instance,
      CyvatixDbManager cyvatixDbManager, AppPreferences appPreferences,
      CurrencyRatesRepository currencyRatesRepository,
      SearchDataRepository searchDataRepository) {
    // The handler is returned only if it is non-null; otherwise checkNotNullFromProvides throws
    // and the graph gets no handler.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionDatabase(cyvatixDbManager, appPreferences, currencyRatesRepository, searchDataRepository));
  }
}
