/*
 * Produces a BookingDao by handing an OrmLiteSqliteOpenHelper to the bookingDao method of a stored
 * DatabaseModule instance. The helper comes from a provider resolved per get(), while the module
 * object is fixed when the factory is constructed.
 */
package ru.cyvatix.di;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.db.bookings.BookingDao;

public final class DatabaseModule_BookingDaoFactory implements Factory<BookingDao> {
  public final DatabaseModule module;

  public final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public DatabaseModule_BookingDaoFactory(DatabaseModule module,
      Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public BookingDao get() {
    // The helper provider is asked again on every call, so each BookingDao is built from whatever
    // helper it returns at that moment.
    return bookingDao(module, helperProvider.get());
  }

  public static DatabaseModule_BookingDaoFactory create(DatabaseModule module,
      Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new DatabaseModule_BookingDaoFactory(module, helperProvider);
  }

  public static BookingDao bookingDao(DatabaseModule instance, OrmLiteSqliteOpenHelper helper) {
    // bookingDao is an instance method, so the module must be non-null; a null DAO result throws.
    return Preconditions.checkNotNullFromProvides(instance.bookingDao(helper));
  }
}
