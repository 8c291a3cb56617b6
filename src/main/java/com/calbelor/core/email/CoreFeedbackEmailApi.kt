package com.calbelor.core.email

import com.calbelor.core.email.composer.FeedbackEmailComposer

/**
 * Builds the intents for feedback and support emails.
 */
interface CoreFeedbackEmailApi {

    fun feedbackEmailComposer(): FeedbackEmailComposer
}
