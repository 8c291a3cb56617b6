package com.calbelor.dependencies.impl;

import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.utils.di.CoreUtilsApi;

import dagger.internal.Preconditions;

/**
 * Component for favorites dependencies over four APIs. The utils and SDK APIs are required but no
 * getter reads them, so they are not stored.
 */
@SuppressWarnings("unchecked")
public final class DaggerCoreFavoritesDependenciesComponent implements
    CoreFavoritesDependenciesComponent {
  public final CoreAccountDataSyncApi coreAccountDataSyncApi;

  public final CoreDatabaseApi coreDatabaseApi;

  /**
   * Parameter order is account data sync, database, utils, sdk and must match create.
   */
  private DaggerCoreFavoritesDependenciesComponent(
      CoreAccountDataSyncApi coreAccountDataSyncApiParam, CoreDatabaseApi coreDatabaseApiParam,
      CoreUtilsApi coreUtilsApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.coreAccountDataSyncApi = coreAccountDataSyncApiParam;
    this.coreDatabaseApi = coreDatabaseApiParam;
  }

  public static CoreFavoritesDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FavoritesStorage favoritesStorage() {
    // Opening the database is deferred to this call, so building the component touches no storage.
    return Preconditions.checkNotNullFromComponent(coreDatabaseApi.favoritesStorage());
  }

  @Override
  public FavoritesSynchronizer favoritesSynchronizer() {
    return Preconditions.checkNotNullFromComponent(coreAccountDataSyncApi.favoritesSynchronizer());
  }

  public static final class Factory implements CoreFavoritesDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFavoritesDependenciesComponent create(CoreAccountDataSyncApi coreAccountDataSyncApi,
        CoreDatabaseApi coreDatabaseApi, CoreUtilsApi coreUtilsApi,
        CalbelorSdkApi calbelorSdkApi) {
      // The first null argument in this order is the one reported.
      Preconditions.checkNotNull(coreAccountDataSyncApi);
      Preconditions.checkNotNull(coreDatabaseApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerCoreFavoritesDependenciesComponent(coreAccountDataSyncApi, coreDatabaseApi,
          coreUtilsApi, calbelorSdkApi);
    }
  }
}
