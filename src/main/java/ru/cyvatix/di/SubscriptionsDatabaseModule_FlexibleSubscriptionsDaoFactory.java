/*
 * Supplies FlexibleSubscriptionsDao instances by taking an OrmLiteSqliteOpenHelper from its
 * provider and passing it to SubscriptionsDatabaseModule.flexibleSubscriptionsDao. The result is
 * checked for null before it is returned. The helper type is the one the database-helper factory
 * in this package produces, so a DAO can only be built once a helper can be obtained.
 */
package ru.cyvatix.di;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao;

public final class SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory implements Factory<FlexibleSubscriptionsDao> {
  public final SubscriptionsDatabaseModule module;

  public final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory(SubscriptionsDatabaseModule module,
      Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FlexibleSubscriptionsDao get() {
    // The helper is fetched from its provider on each call; this factory holds no DAO of its own.
    return flexibleSubscriptionsDao(module, helperProvider.get());
  }

  public static SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory create(
      SubscriptionsDatabaseModule module, Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory(module, helperProvider);
  }

  public static FlexibleSubscriptionsDao flexibleSubscriptionsDao(SubscriptionsDatabaseModule module,
      OrmLiteSqliteOpenHelper helper) {
    return Preconditions.checkNotNullFromProvides(module.flexibleSubscriptionsDao(helper));
  }
}
