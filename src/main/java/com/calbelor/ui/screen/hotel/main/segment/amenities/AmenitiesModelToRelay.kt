/*
 * Turns a BehaviorRelay's accept into a one-argument function, so each AmenitiesModel passed in is
 * pushed to the relay, which keeps it as the latest value for subscribers.
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities

import com.jakewharton.rxrelay2.BehaviorRelay
import kotlin.jvm.internal.FunctionReferenceImpl

private class AmenitiesModelToRelay(relay: BehaviorRelay<AmenitiesModel>) :
  FunctionReferenceImpl(1, relay, BehaviorRelay::class.java, "accept", "accept(Ljava/lang/Object;)V", 0),
  Function1<AmenitiesModel, Any?> {
  override fun invoke(p1: AmenitiesModel) {
    (receiver as BehaviorRelay<AmenitiesModel>).accept(p1)
  }
}
