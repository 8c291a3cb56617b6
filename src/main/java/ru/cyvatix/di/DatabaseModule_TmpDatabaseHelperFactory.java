/*
 * Creates an OrmLiteSqliteOpenHelper by calling tmpDatabaseHelper with the Application on a stored
 * DatabaseModule. It yields the same type as the helper from cyvatixDatabaseHelper, so consumers
 * of OrmLiteSqliteOpenHelper must be wired to the factory they mean.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_TmpDatabaseHelperFactory implements Factory<OrmLiteSqliteOpenHelper> {
  public final DatabaseModule module;

  public final Provider<Application> appProvider;

  public DatabaseModule_TmpDatabaseHelperFactory(DatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OrmLiteSqliteOpenHelper get() {
    // Each call reads the Application provider and runs tmpDatabaseHelper again; no helper is kept
    // between calls.
    return tmpDatabaseHelper(module, appProvider.get());
  }

  public static DatabaseModule_TmpDatabaseHelperFactory create(DatabaseModule module,
      Provider<Application> appProvider) {
    return new DatabaseModule_TmpDatabaseHelperFactory(module, appProvider);
  }

  public static OrmLiteSqliteOpenHelper tmpDatabaseHelper(DatabaseModule instance, Application app) {
    // A null module fails on the instance call, and a null helper from it throws here.
    return Preconditions.checkNotNullFromProvides(instance.tmpDatabaseHelper(app));
  }
}
