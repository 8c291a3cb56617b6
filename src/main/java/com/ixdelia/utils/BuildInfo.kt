package com.ixdelia.utils

/**
 * Build-time facts about the running app that shared code (hotels, network, profile) reads
 * without knowing which app it is built into.
 */
interface BuildInfo {
    val appType: AppType
    val debug: Boolean
    val store: String
    val affiliateMarker: String
    val shortenerServiceUrl: String?
    val isInstant: Boolean
    val fileProviderAuthority: String
    val sharingHotelsEnabled: Boolean

    enum class AppType {
        /** The flights app. */
        CYVATIX,

        /** The hotels app. */
        CALBELOR,

        /** The library embedded in another company's app. */
        SDK,
    }
}
