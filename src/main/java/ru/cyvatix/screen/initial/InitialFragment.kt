package ru.cyvatix.screen.initial

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import ru.cyvatix.di.AppComponent
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Headless fragment that runs the app's start-up work when the main screen starts clean. It waits
 * for the remote config to be readable, for at most [REMOTE_CONFIG_TIMEOUT_SECONDS], and then
 * reports to the listener once, no earlier than the fragment is resumed, so the listener may
 * commit fragment transactions.
 */
class InitialFragment : Fragment() {

    /** Told once the start-up work is done. */
    interface AppInitializationListener {
        fun onApplicationInitialized()
    }

    private var listener: AppInitializationListener? = null
    private val disposables = CompositeDisposable()
    private var initializationDone = false
    private var reported = false

    fun setListener(listener: AppInitializationListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed or slow remote config does not block the start: the app then runs on the
        // defaults.
        AppComponent.get().remoteConfigRepository().observeInitialized()
            .timeout(REMOTE_CONFIG_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .doOnError { Timber.w(it, "Remote config is not initialized") }
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                initializationDone = true
                if (isResumed) reportInitialized()
            }
            .addTo(disposables)
    }

    override fun onResume() {
        super.onResume()
        if (initializationDone) reportInitialized()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun reportInitialized() {
        if (reported) return
        reported = true
        listener?.onApplicationInitialized()
    }

    private companion object {
        const val REMOTE_CONFIG_TIMEOUT_SECONDS = 3L
    }
}
