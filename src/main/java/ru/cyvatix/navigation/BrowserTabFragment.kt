/*
 * A tab fragment whose root is a BrowserFragment built from the arguments written by createArgs
 * and from dependencies taken from AppComponent.
 */
package ru.cyvatix.navigation

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import cyvatix.common.browser.BrowserFragment
import cyvatix.common.browser.di.BrowserDependencies
import cyvatix.common.browser.di.BrowserInitialData
import cyvatix.common.navigation.TabFragment
import ru.cyvatix.di.AppComponent

class BrowserTabFragment : TabFragment(
    rootFragmentName = BrowserFragment::class.java.name,
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
) {

    /**
     * Read from the arguments on each access; a missing url throws instead of returning null.
     */
    val url: String
        get() = requireArguments().getString(ARG_URL) ?: throw IllegalArgumentException("Url required")

    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    val labelRes: Int
        get() = requireArguments().getInt(ARG_LABEL_RES)

    /**
     * The root gets the url and label from this fragment's arguments, plus the app's Moshi, OkHttp
     * client and Rx schedulers.
     */
    override fun createRootFragment(context: Context): BrowserFragment {
        return BrowserFragment.Factory.create(
            BrowserInitialData(url, labelRes),
            BrowserDependencies(
                AppComponent.get().moshi(),
                AppComponent.get().defaultOkHttpClient(),
                AppComponent.get().rxSchedulers(),
            ),
        )
    }

    companion object {

        /**
         * These keys must match between createArgs and the getters above.
         */
        private const val ARG_URL = "url"
        private const val ARG_LABEL_RES = "label_res"

        fun createArgs(url: String, @StringRes labelRes: Int): Bundle {
            return bundleOf(
                ARG_URL to url,
                ARG_LABEL_RES to labelRes,
            )
        }
    }
}
