// Stand-in for Smartlook (com.smartlook.sdk.smartlook), a screen-recording analytics SDK that is not
// served to this build: only the members the app calls, written from its callers. Nothing is
// recorded; the recording state is kept so that stopping follows starting.
package com.smartlook.sdk.smartlook

import android.view.View

object Smartlook {

    private var recording = false

    @JvmStatic
    fun startRecording() {
        recording = true
    }

    @JvmStatic
    fun stopRecording() {
        recording = false
    }

    @JvmStatic
    fun isRecording(): Boolean = recording

    /** The views whose content a recording may show; nothing is recorded here. */
    @JvmStatic
    fun registerWhitelistedViews(views: List<View>) {
    }
}
