/*
 * Produces the OrmLiteSqliteOpenHelper by giving the Application from its provider to
 * SubscriptionsDatabaseModule.subscriptionsDatabaseHelper. A null return from the module becomes
 * an immediate failure through checkNotNullFromProvides, so callers of get() either receive a
 * helper or get an exception.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsDatabaseModule_SubscriptionsDatabaseHelperFactory implements Factory<OrmLiteSqliteOpenHelper> {
  public final SubscriptionsDatabaseModule module;

  public final Provider<Application> appProvider;

  public SubscriptionsDatabaseModule_SubscriptionsDatabaseHelperFactory(SubscriptionsDatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OrmLiteSqliteOpenHelper get() {
    // Each call goes back to the module; whether repeated calls share one helper depends on the
    // module method, not on this factory.
    return subscriptionsDatabaseHelper(module, appProvider.get());
  }

  public static SubscriptionsDatabaseModule_SubscriptionsDatabaseHelperFactory create(
      SubscriptionsDatabaseModule module, Provider<Application> appProvider) {
    return new SubscriptionsDatabaseModule_SubscriptionsDatabaseHelperFactory(module, appProvider);
  }

  public static OrmLiteSqliteOpenHelper subscriptionsDatabaseHelper(SubscriptionsDatabaseModule module,
      Application app) {
    return Preconditions.checkNotNullFromProvides(module.subscriptionsDatabaseHelper(app));
  }
}
