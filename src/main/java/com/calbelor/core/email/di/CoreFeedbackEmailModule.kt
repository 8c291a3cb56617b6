package com.calbelor.core.email.di

import android.app.Application
import com.calbelor.core.email.composer.DefaultFeedbackEmailComposer
import com.calbelor.core.email.composer.FeedbackEmailComposer
import dagger.Module
import dagger.Provides

/**
 * Supplies the host app's [emailComposer], or the hotels side's own one when the host shares none.
 */
@Module
class CoreFeedbackEmailModule(private val emailComposer: FeedbackEmailComposer?) {

    @Provides
    fun provideFeedbackEmailComposer(application: Application, token: String): FeedbackEmailComposer =
        emailComposer ?: DefaultFeedbackEmailComposer(application, token)
}
