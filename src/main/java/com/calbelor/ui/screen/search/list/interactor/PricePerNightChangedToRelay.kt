/*
 * Binds a PublishRelay into a one-argument function, so each Unit signal that price per night
 * changed is pushed into that relay through accept.
 */
package com.calbelor.ui.screen.search.list.interactor

import com.jakewharton.rxrelay2.PublishRelay
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PricePerNightChangedToRelay(
    relay: PublishRelay<Any>
) : FunctionReferenceImpl(
        1,
        relay,
        PublishRelay::class.java,
        "accept",
        "accept(Ljava/lang/Object;)V",
        0
    ),
    Function1<Unit, Any?> {
    /**
     * The relay given to the constructor is the bound receiver and is cast back on every call.
     */
    override fun invoke(p1: Unit) {
        (receiver as PublishRelay<Any>).accept(p1)
    }
}
