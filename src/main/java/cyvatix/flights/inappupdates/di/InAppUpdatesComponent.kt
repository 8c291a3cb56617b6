package cyvatix.flights.inappupdates.di

import androidx.lifecycle.LifecycleObserver

/**
 * Entry point of the Google Play in-app updates feature. Its view delegate works through the
 * Play Core library, which is not part of this build, so nothing calls [init] and [get] returns
 * null: the main screen then runs without update prompts.
 */
interface InAppUpdatesComponent {

    /** Observes the main screen's lifecycle to check for and offer app updates. */
    val viewDelegate: LifecycleObserver

    companion object {

        @Volatile
        private var instance: InAppUpdatesComponent? = null

        fun init(component: InAppUpdatesComponent) {
            instance = component
        }

        /** Null until [init] has been called. */
        fun get(): InAppUpdatesComponent? = instance
    }
}
