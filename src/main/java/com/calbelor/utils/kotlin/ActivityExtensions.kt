package com.calbelor.utils.kotlin

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/** The instant app's "install the app" prompt: the app's store page (the store is a stand-in). */
fun Activity.showInstallPrompt() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e)
    }
}
