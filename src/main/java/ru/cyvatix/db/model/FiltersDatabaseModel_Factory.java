/*
 * Dagger factory that resolves the open helper from its provider on every get() and hands it to
 * the constructor. create() wraps a provider, while newInstance() takes a helper directly.
 */
package ru.cyvatix.db.model;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FiltersDatabaseModel on every get(); the component does not keep it.
 */
public final class FiltersDatabaseModel_Factory implements Factory<FiltersDatabaseModel> {
  public final Provider<OrmLiteSqliteOpenHelper> ormLiteSqliteOpenHelperProvider;

  public FiltersDatabaseModel_Factory(Provider<OrmLiteSqliteOpenHelper> ormLiteSqliteOpenHelperProvider) {
    this.ormLiteSqliteOpenHelperProvider = ormLiteSqliteOpenHelperProvider;
  }

  @Override
  public FiltersDatabaseModel get() {
    // Each call builds a new model whose constructor runs createTableIfNotExists on
    // direction_filters, so every get() touches the database.
    return newInstance(ormLiteSqliteOpenHelperProvider.get());
  }

  public static FiltersDatabaseModel_Factory create(Provider<OrmLiteSqliteOpenHelper> ormLiteSqliteOpenHelperProvider) {
    return new FiltersDatabaseModel_Factory(ormLiteSqliteOpenHelperProvider);
  }

  public static FiltersDatabaseModel newInstance(OrmLiteSqliteOpenHelper ormLiteSqliteOpenHelper) {
    return new FiltersDatabaseModel(ormLiteSqliteOpenHelper);
  }
}
