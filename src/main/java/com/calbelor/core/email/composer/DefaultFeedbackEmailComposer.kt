/*
 * Builds mail intents for support emails. Both public methods create a base intent and pass it to
 * fill, which sets the recipient, subject and body. ACTION_SEND with the message/rfc822 type is
 * wrapped in a chooser; ACTION_SENDTO with a mailto: URI is returned as is. When attachLog is set,
 * the token is added to the subject and device and app details are appended to the body.
 */
package com.calbelor.core.email.composer

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * The hotels side's own composer, used when the host app shares none. Emails go to
 * [SUPPORT_ADDRESS] unless an address is given; [token] identifies the installation to support.
 */
class DefaultFeedbackEmailComposer(
    private val app: Application,
    private val token: String
) : FeedbackEmailComposer {

    override fun prepareEmailIntent(
        chooserTitle: String,
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent {
        val intent = Intent(Intent.ACTION_SEND).apply { type = "message/rfc822" }
        return Intent.createChooser(fill(intent, subject, address, message, attachLog), chooserTitle)
    }

    override fun prepareEmailIntentWithoutChooser(
        subject: String,
        address: String?,
        message: String?,
        attachLog: Boolean
    ): Intent {
        val intent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("mailto:") }
        return fill(intent, subject, address, message, attachLog)
    }

    private fun fill(intent: Intent, subject: String, address: String?, message: String?, attachLog: Boolean): Intent {
        // A null address falls back to SUPPORT_ADDRESS; EXTRA_EMAIL takes an array of addresses.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address ?: SUPPORT_ADDRESS))
        intent.putExtra(Intent.EXTRA_SUBJECT, if (attachLog) "$subject (ANDROID:$token)" else subject)
        val body = StringBuilder(message.orEmpty())
        if (attachLog) body.append(serviceInfo())
        // With no message and no log, the body is blank and EXTRA_TEXT is left out.
        if (body.isNotBlank()) intent.putExtra(Intent.EXTRA_TEXT, body.toString())
        return intent
    }

    private fun serviceInfo(): String {
        // If the package lookup fails, the result is null, which prints as an empty version.
        val versionName = runCatching { app.packageManager.getPackageInfo(app.packageName, 0).versionName }.getOrNull()
        return "\n\n\nDevice: ${Build.MODEL}\n" +
            "Android version: ${Build.VERSION.RELEASE}\n" +
            "Application version: ${versionName.orEmpty()}\n" +
            "Support ID: $token\n"
    }

    companion object {
        const val SUPPORT_ADDRESS = "android@support.example"
    }
}
