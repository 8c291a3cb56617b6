package com.calbelor.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds subscriptions until their owner goes: [keepUntilDestroy] adds one, [resetCompositeDisposable]
 * disposes all of them and lets new ones be kept.
 */
interface CompositeDisposableComponent {

    fun Disposable.keepUntilDestroy()

    fun resetCompositeDisposable()

    class Impl : CompositeDisposableComponent {

        private var disposables = CompositeDisposable()

        override fun Disposable.keepUntilDestroy() {
            disposables.add(this)
        }

        override fun resetCompositeDisposable() {
            disposables.dispose()
            disposables = CompositeDisposable()
        }
    }
}
