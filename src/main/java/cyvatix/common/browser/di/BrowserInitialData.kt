package cyvatix.common.browser.di

import androidx.annotation.StringRes

/** The page a browser screen opens and the title it shows over it. */
data class BrowserInitialData(val url: String, @StringRes val labelRes: Int)
