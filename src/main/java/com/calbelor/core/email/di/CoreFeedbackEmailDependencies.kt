package com.calbelor.core.email.di

import android.app.Application

/**
 * What [CoreFeedbackEmailComponent] needs from the application and network keys components.
 */
interface CoreFeedbackEmailDependencies {

    fun application(): Application

    /** The token that identifies this installation; quoted in support emails. */
    fun token(): String
}
