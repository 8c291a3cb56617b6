/*
 * Builds Android intents for sending feedback email. Both builders create a bare intent and pass
 * it to fillEmailData, which sets the recipient, subject and body. One is ACTION_SEND wrapped in a
 * chooser, and the other is ACTION_SENDTO with a mailto: URI and no chooser. When attachLog is
 * set, the subject gets the region, the platform and the support token, and the body gets the
 * device and user details from getEmailServiceInfo. With no address given, the recipient is chosen
 * by the current locale language.
 */
package ru.cyvatix.utils.email

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build

import cyvatix.common.locale.LocaleRepository

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.utils.AppBuildInfo

import ru.cyvatix.core.R
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.source.DeviceDataProvider

class EmailIntentWrapper(
        deviceDataProvider: DeviceDataProvider,
        private val appBuildInfo: AppBuildInfo,
        private val profileStorage: ProfileStorage,
        private val userPrefs: UserIdentificationPrefs,
        private val localeRepository: LocaleRepository
) : FeedbackEmailComposer {

    private val resources: Resources = deviceDataProvider.getResources()

    override fun prepareEmailIntent(
            chooserTitle: String,
            subject: String,
            address: String?,
            message: String?,
            attachLog: Boolean
    ): Intent {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "plain/text"
        return fillEmailData(emailIntent, subject, address, message, attachLog)
                .let { Intent.createChooser(it, chooserTitle) }
    }

    override fun prepareEmailIntentWithoutChooser(
            subject: String,
            address: String?,
            message: String?,
            attachLog: Boolean
    ): Intent = Intent(Intent.ACTION_SENDTO)
            .apply {
                // A mailto: URI with ACTION_SENDTO limits the targets to email apps, so no chooser
                // is added here.
                data = Uri.parse("mailto:")
            }
            .let { fillEmailData(it, subject, address, message, attachLog) }

    fun fillEmailData(
            emailIntent: Intent,
            subject: String,
            address: String?,
            message: String?,
            attachLog: Boolean
    ): Intent {
        emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(address ?: getAsEmail(getUserLanguage()))
        )
        emailIntent.putExtra(
                Intent.EXTRA_SUBJECT, if (attachLog) {
            "$subject (${localeRepository.currentRegion}:ANDROID:${userPrefs.token})"
        } else {
            subject
        }
        )
        val emailBody = StringBuilder(message ?: "")
        if (attachLog) {
            emailBody.append(getEmailServiceInfo())
        }
        // With a null message and no log, the body stays empty, so EXTRA_TEXT is left off the
        // intent.
        if (emailBody.isNotBlank()) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody.toString())
        }
        return emailIntent
    }

    fun getEmailServiceInfo(): String = StringBuilder()
            .apply {
                append("\n\n\n")
                append(resources.getString(R.string.text_mail_info_message))
                append("\n")
                append("Device: ${Build.MODEL}\n")
                append("Android version: ${Build.VERSION.RELEASE}\n")
                append("Application version: ${appBuildInfo.versionName} \n")
                append("Support ID: ${userPrefs.token}\n")
            }
            .let {
                val userId = profileStorage.getUserId()
                // An empty user id adds only a closing newline. Otherwise the id line is followed
                // by a blank line.
                if (userId.isEmpty()) {
                    it.append("\n").toString()
                } else {
                    it.append("Travel App User ID: $userId\n\n").toString()
                }
            }

    fun getUserLanguage(): String = localeRepository.currentLanguage

    /**
     * Only "ru" maps to the Russian support address; every other language gets the default one.
     */
    fun getAsEmail(lang: String): String = when (lang) {
        "ru" -> "android@support-ru.example"
        else -> "android@support.example"
    }

    companion object

}
