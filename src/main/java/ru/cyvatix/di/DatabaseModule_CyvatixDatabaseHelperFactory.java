/*
 * Creates an OrmLiteSqliteOpenHelper by calling cyvatixDatabaseHelper with the Application on a
 * stored DatabaseModule. DatabaseModule_TmpDatabaseHelperFactory returns the same helper type from
 * the same input but calls tmpDatabaseHelper instead, so which helper a consumer gets depends on
 * which factory feeds it.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_CyvatixDatabaseHelperFactory implements Factory<OrmLiteSqliteOpenHelper> {
  public final DatabaseModule module;

  public final Provider<Application> appProvider;

  public DatabaseModule_CyvatixDatabaseHelperFactory(DatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OrmLiteSqliteOpenHelper get() {
    // The Application is read from its provider on each call, and the module method runs each
    // time.
    return cyvatixDatabaseHelper(module, appProvider.get());
  }

  public static DatabaseModule_CyvatixDatabaseHelperFactory create(DatabaseModule module,
      Provider<Application> appProvider) {
    return new DatabaseModule_CyvatixDatabaseHelperFactory(module, appProvider);
  }

  public static OrmLiteSqliteOpenHelper cyvatixDatabaseHelper(DatabaseModule instance,
      Application app) {
    // The module must be non-null for this instance call, and a null helper throws here.
    return Preconditions.checkNotNullFromProvides(instance.cyvatixDatabaseHelper(app));
  }
}
