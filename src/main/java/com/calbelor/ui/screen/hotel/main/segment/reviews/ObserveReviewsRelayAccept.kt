/*
 * Wraps a BehaviorRelay's accept as a one-argument function object: each model passed to invoke is
 * pushed into the relay given at construction.
 */
package com.calbelor.ui.screen.hotel.main.segment.reviews

import com.jakewharton.rxrelay2.BehaviorRelay
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveReviewsRelayAccept(
    relay: BehaviorRelay<ReviewsModel>
) : FunctionReferenceImpl(1, relay, BehaviorRelay::class.java, "accept", "accept(Ljava/lang/Object;)V", 0),
    Function1<ReviewsModel, Any?> {

    /**
     * The receiver is the relay handed to the superclass constructor, so the cast matches it.
     */
    override fun invoke(model: ReviewsModel) {
        (this.receiver as BehaviorRelay<ReviewsModel>).accept(model)
    }
}
