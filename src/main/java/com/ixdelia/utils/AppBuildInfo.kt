package com.ixdelia.utils

/**
 * The app's [BuildInfo] and the few app-only values on top of it, all given by the Application
 * when it builds the object.
 */
class AppBuildInfo(
    override val appType: BuildInfo.AppType,
    val appName: String,
    val versionName: String,
    val versionCode: Int,
    val buildType: String,
    override val debug: Boolean,
    override val store: String,
    override val affiliateMarker: String,
    override val shortenerServiceUrl: String?,
    override val isInstant: Boolean,
    override val fileProviderAuthority: String,
    override val sharingHotelsEnabled: Boolean,
    val sharingTicketsEnabled: Boolean,
    val smartlookEnabled: Boolean,
) : BuildInfo
