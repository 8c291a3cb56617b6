/*
 * Plugs into Retrofit as a call adapter factory. For each service method's return type, it asks
 * the delegate factory for an adapter and wraps it, so the Rx type that adapter produces sends its
 * errors through the error handler. The wrapper keeps the delegate's response type, so body
 * conversion is unchanged.
 */
package com.calbelor.api.error

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.lang.reflect.Type
import org.reactivestreams.Publisher
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Wraps the Rx call adapters of [delegate] so that every error of an API call goes through
 * [errorHandler] before it reaches the subscriber. Return types [delegate] does not handle are
 * left to the next factory.
 */
class ApiErrorCallAdapterFactory(
    private val delegate: CallAdapter.Factory,
    private val errorHandler: NetworkErrorHandler
) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The cast to Any lets the wrapper hold whatever adapter the delegate returns. A null from
        // the delegate makes this factory return null too, so Retrofit goes on to the factories
        // after it.
        @Suppress("UNCHECKED_CAST")
        val adapter = delegate.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return ErrorMappingCallAdapter(adapter, errorHandler)
    }

    private class ErrorMappingCallAdapter(
        private val wrapped: CallAdapter<Any, Any>,
        private val errorHandler: NetworkErrorHandler
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        /**
         * Each Rx type gets onErrorResumeNext, which re-emits the error as that same type's error
         * with handle's result. For example, an HTTP 404 on a Single reaches the subscriber as
         * ApiRequestError with code 404. Any other adapted type passes through without mapping.
         */
        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<Any>): Any = when (val adapted = wrapped.adapt(call)) {
            is Single<*> -> (adapted as Single<Any>).onErrorResumeNext(
                Function<Throwable, SingleSource<Any>> { Single.error(errorHandler.handle(it)) }
            )
            is Observable<*> -> (adapted as Observable<Any>).onErrorResumeNext(
                Function<Throwable, ObservableSource<Any>> { Observable.error(errorHandler.handle(it)) }
            )
            is Completable -> adapted.onErrorResumeNext(
                Function<Throwable, CompletableSource> { Completable.error(errorHandler.handle(it)) }
            )
            is Maybe<*> -> (adapted as Maybe<Any>).onErrorResumeNext(
                Function<Throwable, MaybeSource<Any>> { Maybe.error(errorHandler.handle(it)) }
            )
            is Flowable<*> -> (adapted as Flowable<Any>).onErrorResumeNext(
                Function<Throwable, Publisher<Any>> { Flowable.error(errorHandler.handle(it)) }
            )
            else -> adapted
        }
    }
}
