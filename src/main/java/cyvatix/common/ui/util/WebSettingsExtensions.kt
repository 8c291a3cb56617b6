package cyvatix.common.ui.util

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings

/**
 * Lets the WebView darken its pages when [configuration] is in night mode: through algorithmic
 * darkening on Android 13 and later, through force dark on Android 10 to 12. Earlier versions
 * have neither setting.
 */
@Suppress("DEPRECATION")
fun WebSettings.applyDarkening(configuration: Configuration) {
    val isNightMode =
        (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        isAlgorithmicDarkeningAllowed = isNightMode
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        forceDark = if (isNightMode) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
    }
}
