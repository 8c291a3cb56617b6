/*
 * Ties disposal of an Rx subscription to the destruction of a lifecycle owner, through a one-shot
 * lifecycle observer.
 */
package cyvatix.common.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/** Disposes this subscription when [owner] is destroyed, or at once if it already is. */
fun Disposable.disposeOnDestroy(owner: LifecycleOwner) {
    val lifecycle = owner.lifecycle
    // An observer added to a destroyed lifecycle gets no ON_DESTROY, so this case has to dispose
    // here.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        dispose()
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Unregisters before disposing, so the observer does not stay attached once its
                // work is done.
                source.lifecycle.removeObserver(this)
                dispose()
            }
        }
    })
}
