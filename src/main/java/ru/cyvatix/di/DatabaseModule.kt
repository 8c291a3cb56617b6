package ru.cyvatix.di

import android.app.Application
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import ru.cyvatix.db.bookings.BookingDao
import ru.cyvatix.db.helper.CyvatixDatabaseHelper
import ru.cyvatix.db.helper.TmpDatabaseHelper

/**
 * The OrmLite helpers of the main and the temporary (places) databases, and the booking DAO,
 * handed out through the DatabaseModule_*Factory classes. Both helpers have the same type, so the
 * component must keep them apart and pass the main one to bookingDao; each helper should be built
 * once per app (a singleton in the component).
 */
class DatabaseModule {

    fun bookingDao(helper: OrmLiteSqliteOpenHelper): BookingDao = BookingDao(helper)

    fun cyvatixDatabaseHelper(app: Application): OrmLiteSqliteOpenHelper = CyvatixDatabaseHelper(app)

    fun tmpDatabaseHelper(app: Application): OrmLiteSqliteOpenHelper = TmpDatabaseHelper(app)

    /** The subscribed tickets' store in the main database. */
    @Suppress("UNUSED_PARAMETER")
    fun subscriptionDatabase(
        cyvatixDbManager: ru.cyvatix.db.CyvatixDbManager,
        appPreferences: cyvatix.common.preferences.AppPreferences,
        currencyRatesRepository: cyvatix.common.currencies.CurrencyRatesRepository,
        searchDataRepository: ru.cyvatix.repositories.searching.SearchDataRepository,
    ): ru.cyvatix.subscriptions.SubscriptionsDBHandler = ru.cyvatix.subscriptions.SubscriptionsDBHandler(cyvatixDbManager.helper)
}
