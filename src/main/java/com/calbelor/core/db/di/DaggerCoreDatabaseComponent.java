/*
 * Implements CoreDatabaseComponent by wrapping each CoreDatabaseDependencies method in a bridge
 * Provider and each CoreDatabaseModule provides method in a factory Provider, then chaining them
 * in initialize. A call to favoritesStorage or destinationHistoryStorage goes through a
 * DoubleCheck wrapper to a module factory. That factory pulls its inputs from the other providers
 * and passes them to the module. The database provider is the one piece of shared state: both
 * storage factories hold the same wrapped provider, so they receive the same database object. A
 * component is made only through factory().create, which rejects null dependencies.
 */
package com.calbelor.core.db.di;

import android.app.Application;

import com.calbelor.api.AccountApi;
import com.calbelor.core.db.CalbelorDatabase;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the database and its storages from CoreDatabaseDependencies through CoreDatabaseModule.
 * The database and both storages are built once per component, on first use, so the Room file is
 * not touched while the app starts.
 */
public final class DaggerCoreDatabaseComponent implements CoreDatabaseComponent {
  /**
   * Bridge to dependencies.application(). Only the database factory reads it, and that factory
   * runs at most once, so application() is called at most once per component.
   */
  public Provider<Application> applicationProvider;

  /**
   * Memoized, so the database factory runs at most once per component; both storage factories
   * capture this same provider.
   */
  public Provider<CalbelorDatabase> provideDatabaseProvider;

  /**
   * Not cached: each get calls accountApi() again. Only the memoized favorites storage build reads
   * it.
   */
  public Provider<AccountApi> accountApiProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Both storage builds read this bridge, so rxSchedulers() can be called twice per component,
   * once for each storage.
   */
  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Memoized: the first favoritesStorage call builds the storage and every later call returns that
   * object.
   */
  public Provider<FavoritesStorage> provideFavoritesStorageProvider;

  public Provider<DestinationHistoryStorage> provideDestinationHistoryStorageProvider;

  private DaggerCoreDatabaseComponent(CoreDatabaseModule coreDatabaseModuleParam,
      CoreDatabaseDependencies coreDatabaseDependenciesParam) {
    initialize(coreDatabaseModuleParam, coreDatabaseDependenciesParam);
  }

  /**
   * Each call returns a new factory that holds no state; components created from it share nothing,
   * including the database.
   */
  public static CoreDatabaseComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Every provider a factory captures is assigned before that factory is built.
   */
  public final void initialize(final CoreDatabaseModule coreDatabaseModuleParam,
      final CoreDatabaseDependencies coreDatabaseDependenciesParam) {
    this.applicationProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_application(coreDatabaseDependenciesParam);
    // DoubleCheck makes later get calls return the first database instead of asking the module
    // again. Without it, each storage would be handed a separate database object.
    this.provideDatabaseProvider = DoubleCheck.provider(new CoreDatabaseModule_ProvideDatabaseFactory(coreDatabaseModuleParam, applicationProvider));
    this.accountApiProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_accountApi(coreDatabaseDependenciesParam);
    this.profilePreferencesProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_profilePreferences(coreDatabaseDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_rxSchedulers(coreDatabaseDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_searchRepository(coreDatabaseDependenciesParam);
    // On its first get, the favorites factory reads all five inputs; if the history storage has
    // not yet built the database, this builds it.
    this.provideFavoritesStorageProvider = DoubleCheck.provider(new CoreDatabaseModule_ProvideFavoritesStorageFactory(coreDatabaseModuleParam, accountApiProvider, provideDatabaseProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider));
    this.provideDestinationHistoryStorageProvider = DoubleCheck.provider(new CoreDatabaseModule_ProvideDestinationHistoryStorageFactory(coreDatabaseModuleParam, provideDatabaseProvider, rxSchedulersProvider));
  }

  @Override
  public DestinationHistoryStorage destinationHistoryStorage() {
    // The first call builds the history storage and, if needed, the database. Later calls return
    // the same object.
    return provideDestinationHistoryStorageProvider.get();
  }

  @Override
  public FavoritesStorage favoritesStorage() {
    return provideFavoritesStorageProvider.get();
  }

  public static final class Factory implements CoreDatabaseComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreDatabaseComponent create(CoreDatabaseDependencies dependencies) {
      // A null argument throws NullPointerException here, at creation, rather than on the first
      // storage request.
      Preconditions.checkNotNull(dependencies);
      // Each component gets a fresh CoreDatabaseModule, built with no arguments.
      return new DaggerCoreDatabaseComponent(new CoreDatabaseModule(), dependencies);
    }
  }

  /**
   * Not memoized by itself; initialize wraps it in DoubleCheck.
   */
  public static final class CoreDatabaseModule_ProvideDatabaseFactory implements Provider<CalbelorDatabase> {
    public final CoreDatabaseModule module;

    public final Provider<Application> applicationProvider;

    public CoreDatabaseModule_ProvideDatabaseFactory(CoreDatabaseModule module,
        Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
    }

    @Override
    public CalbelorDatabase get() {
      // A null returned by provideDatabase fails here with NullPointerException instead of
      // reaching the storages.
      return Preconditions.checkNotNullFromProvides(module.provideDatabase(applicationProvider.get()));
    }
  }

  public static final class CoreDatabaseModule_ProvideFavoritesStorageFactory implements Provider<FavoritesStorage> {
    public final CoreDatabaseModule module;

    public final Provider<AccountApi> accountApiProvider;

    public final Provider<CalbelorDatabase> databaseProvider;

    public final Provider<ProfilePreferences> profilePreferencesProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public final Provider<SearchRepository> searchRepositoryProvider;

    public CoreDatabaseModule_ProvideFavoritesStorageFactory(CoreDatabaseModule module,
        Provider<AccountApi> accountApiProvider, Provider<CalbelorDatabase> databaseProvider,
        Provider<ProfilePreferences> profilePreferencesProvider,
        Provider<RxSchedulers> rxSchedulersProvider,
        Provider<SearchRepository> searchRepositoryProvider) {
      this.module = module;
      this.accountApiProvider = accountApiProvider;
      this.databaseProvider = databaseProvider;
      this.profilePreferencesProvider = profilePreferencesProvider;
      this.rxSchedulersProvider = rxSchedulersProvider;
      this.searchRepositoryProvider = searchRepositoryProvider;
    }

    @Override
    public FavoritesStorage get() {
      // Arguments follow the module method's parameter order: account API, database, profile
      // preferences, schedulers, search repository.
      return Preconditions.checkNotNullFromProvides(module.provideFavoritesStorage(accountApiProvider.get(), databaseProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get()));
    }
  }

  public static final class CoreDatabaseModule_ProvideDestinationHistoryStorageFactory implements Provider<DestinationHistoryStorage> {
    public final CoreDatabaseModule module;

    public final Provider<CalbelorDatabase> databaseProvider;

    public final Provider<RxSchedulers> rxSchedulersProvider;

    public CoreDatabaseModule_ProvideDestinationHistoryStorageFactory(CoreDatabaseModule module,
        Provider<CalbelorDatabase> databaseProvider, Provider<RxSchedulers> rxSchedulersProvider) {
      this.module = module;
      this.databaseProvider = databaseProvider;
      this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public DestinationHistoryStorage get() {
      // The history storage receives only the shared database and the schedulers.
      return Preconditions.checkNotNullFromProvides(module.provideDestinationHistoryStorage(databaseProvider.get(), rxSchedulersProvider.get()));
    }
  }

  public static final class com_calbelor_core_db_di_CoreDatabaseDependencies_application implements Provider<Application> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_application(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public Application get() {
      // A null from dependencies.application() fails here with NullPointerException instead of
      // reaching the module.
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.application());
    }
  }

  public static final class com_calbelor_core_db_di_CoreDatabaseDependencies_accountApi implements Provider<AccountApi> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_accountApi(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public AccountApi get() {
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.accountApi());
    }
  }

  public static final class com_calbelor_core_db_di_CoreDatabaseDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_profilePreferences(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.profilePreferences());
    }
  }

  public static final class com_calbelor_core_db_di_CoreDatabaseDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_rxSchedulers(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.rxSchedulers());
    }
  }

  public static final class com_calbelor_core_db_di_CoreDatabaseDependencies_searchRepository implements Provider<SearchRepository> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_searchRepository(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(coreDatabaseDependencies.searchRepository());
    }
  }
}
