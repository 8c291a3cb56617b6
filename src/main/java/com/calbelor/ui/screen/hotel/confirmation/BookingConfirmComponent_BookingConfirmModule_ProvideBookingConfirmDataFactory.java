/*
 * Supplies the dependency graph with the BookingConfirmData that a BookingConfirmModule was built
 * with. Both get() and the static provideBookingConfirmData read the data from the module. Each
 * result then passes through Preconditions.checkNotNullFromProvides.
 */
package com.calbelor.ui.screen.hotel.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory implements Factory<BookingConfirmData> {
  /**
   * The module is the factory's only state, so each get() returns whatever that one module hands
   * back.
   */
  public final BookingConfirmComponent.BookingConfirmModule module;

  public BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory(BookingConfirmComponent.BookingConfirmModule module) {
    this.module = module;
  }

  @Override
  public BookingConfirmData get() {
    return provideBookingConfirmData(module);
  }

  public static BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory create(BookingConfirmComponent.BookingConfirmModule module) {
    return new BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory(module);
  }

  public static BookingConfirmData provideBookingConfirmData(BookingConfirmComponent.BookingConfirmModule instance) {
    // A null from the module throws at once here rather than reaching the confirmation screen.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingConfirmData());
  }
}
