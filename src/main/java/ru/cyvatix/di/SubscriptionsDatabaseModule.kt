package ru.cyvatix.di

import android.app.Application
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
import ru.cyvatix.subscriptions.SubscriptionsDatabaseHelper

/**
 * The subscriptions database (flexible subscriptions) handed out through the
 * SubscriptionsDatabaseModule_*Factory classes; the helper should be built once per app.
 */
class SubscriptionsDatabaseModule {

    fun subscriptionsDatabaseHelper(app: Application): OrmLiteSqliteOpenHelper = SubscriptionsDatabaseHelper(app)

    fun flexibleSubscriptionsDao(helper: OrmLiteSqliteOpenHelper): FlexibleSubscriptionsDao =
        FlexibleSubscriptionsDao(helper)
}
