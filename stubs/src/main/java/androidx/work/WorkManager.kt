// Stand-in for androidx.work's WorkManager (androidx.work:work-runtime), which is not served to
// this build: only the members the app calls, written from its callers. No work is scheduled.
package androidx.work

import android.content.Context

abstract class WorkManager {

    companion object {
        private val instance = object : WorkManager() {}

        @JvmStatic
        fun getInstance(context: Context): WorkManager = instance
    }
}
