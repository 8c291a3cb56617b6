package com.calbelor.analytics

/** Names the hotels side's analytics share. */
object Constants {

    /** Where a share started. */
    enum class ShareReferrer {
        HOTEL,
        BROWSER,
    }
}
