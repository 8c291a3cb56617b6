package ru.cyvatix.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import cyvatix.common.navigation.Tab
import ru.cyvatix.ui.activity.MainActivity
import timber.log.Timber

/**
 * Handles how the main screen was launched. A plain launch needs nothing; a view intent or a
 * deferred deeplink carries a URL:
 * - an app link (any non-web scheme, e.g. `cyvatix://hotels`) switches to the bottom bar tab its
 *   host names, matched against the tab tags without case and spaces (`explore`, `search`,
 *   `hotels`, `subscriptions`, `profile`, ...);
 * - a web link (http/https) opens in the browser.
 * After [onDestroy] nothing is handled any more.
 */
class LaunchTypeHandlerDelegate(activity: MainActivity) {

    private var activity: MainActivity? = activity

    fun onNewIntent(intent: Intent) {
        if (intent.action != Intent.ACTION_VIEW) return
        intent.dataString?.let(::openUrl)
    }

    fun openUrl(url: String) {
        val activity = activity ?: return
        val uri = Uri.parse(url)
        when (uri.scheme?.lowercase()) {
            null -> Timber.w("Launch url without scheme ignored: %s", url)
            "http", "https" -> openInBrowser(activity, uri)
            else -> {
                val tab = findTab(uri.host, activity.mainTabsProvider.getTabs())
                if (tab != null) {
                    activity.appRouter.switchTab(tab)
                } else {
                    Timber.w("No screen for launch url: %s", url)
                }
            }
        }
    }

    fun onDestroy() {
        activity = null
    }

    private fun findTab(name: String?, tabs: List<Tab>): Tab? {
        val key = name?.let(::normalize)?.takeIf { it.isNotEmpty() } ?: return null
        return tabs.firstOrNull { normalize(it.tag) == key }
    }

    private fun normalize(name: String): String =
        name.filterNot { it.isWhitespace() || it == '_' || it == '-' }.lowercase()

    private fun openInBrowser(activity: MainActivity, uri: Uri) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No browser for %s", uri)
        }
    }
}
