/*
 * Wraps Timber.w as a one-argument function, so an error handler can log each throwable at warning
 * level.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

private object AmenitiesErrorLogger :
  FunctionReferenceImpl(1, Timber::class.java, "w", "w(Ljava/lang/Throwable;)V", 0),
  Function1<Throwable, Any?> {
  override fun invoke(e: Throwable) {
    Timber.w(e)
  }
}
