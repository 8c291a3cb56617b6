/*
 * Turns the ConnectivityManager default network callback into an RxJava stream of online flags.
 * Each subscription registers its own callback and unregisters it on disposal.
 */
package cyvatix.library.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.Observable

/**
 * Whether the device is online: the state at subscription, then each change of the default
 * network, without repeats.
 */
class ObserveConnectivityStatusUseCase(private val application: Application) {

    operator fun invoke(): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = emitter.onNext(true)
            // On loss the state is read again, not assumed offline, because another network may
            // still be active.
            override fun onLost(network: Network) = emitter.onNext(isConnected(manager))
        }
        // The current state is emitted before registering, so a subscriber gets a value even if no
        // callback ever fires.
        emitter.onNext(isConnected(manager))
        manager.registerDefaultNetworkCallback(callback)
        // Unregisters on disposal, so a disposed stream leaves no callback behind.
        emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    @Suppress("DEPRECATION")
    private fun isConnected(manager: ConnectivityManager): Boolean = manager.activeNetworkInfo?.isConnected == true
}
