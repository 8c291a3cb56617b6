package ru.cyvatix.api.mobiletracking

/**
 * STAND-IN: the app's install-attribution tracker (an AppsFlyer-like service that reports the
 * install and hands back a deferred deeplink, see AppInstallStatsInteractor) is a third-party
 * SDK that is not part of this build. This class does nothing: it reports no conversion and
 * never calls [trackConversion]'s callback.
 */
class InstallConversionTracker {

    /**
     * Would report the install conversion and open the deferred deeplink it carries with
     * [openUrl]; the stand-in does nothing.
     */
    fun trackConversion(openUrl: (String) -> Unit) = Unit
}
