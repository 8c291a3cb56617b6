/*
 * Binds a PublishRelay into a one-argument function, so each changed hotel list is pushed into
 * that relay through accept as one event.
 */
package com.calbelor.ui.screen.search.list.interactor

import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HotelsChangedToRelay(
    relay: PublishRelay<Any>
) : FunctionReferenceImpl(
        1,
        relay,
        PublishRelay::class.java,
        "accept",
        "accept(Ljava/lang/Object;)V",
        0
    ),
    Function1<List<Any>, Any?> {
    /**
     * The whole list goes to the relay as a single item, not one event per element.
     */
    override fun invoke(p1: List<Any>) {
        (receiver as PublishRelay<Any>).accept(p1)
    }
}
