package androidx.lifecycle

import io.reactivex.disposables.CompositeDisposable
import java.io.Closeable

private const val DISPOSABLES_KEY = "cyvatix.compositeDisposable"

/**
 * The view model's disposables, disposed when the view model is cleared (kept as a view model tag,
 * which this package may reach, as viewModelScope is).
 */
val ViewModel.compositeDisposable: CompositeDisposable
    get() = getTag<CloseableCompositeDisposable>(DISPOSABLES_KEY)?.disposables
        ?: setTagIfAbsent(DISPOSABLES_KEY, CloseableCompositeDisposable()).disposables

private class CloseableCompositeDisposable : Closeable {
    val disposables = CompositeDisposable()

    override fun close() = disposables.dispose()
}
