package com.calbelor.core.email.composer

import android.content.Intent

/**
 * Builds an intent that opens a mail app with a support email filled in. A null [address] means
 * the composer's own support address; [attachLog] appends device and installation details.
 */
interface FeedbackEmailComposer {

    /** The intent is wrapped in a chooser titled [chooserTitle]. */
    fun prepareEmailIntent(
        chooserTitle: String,
        subject: String,
        address: String? = null,
        message: String? = null,
        attachLog: Boolean = false
    ): Intent

    /** The intent goes straight to a mail app, without a chooser. */
    fun prepareEmailIntentWithoutChooser(
        subject: String,
        address: String? = null,
        message: String? = null,
        attachLog: Boolean = false
    ): Intent
}
