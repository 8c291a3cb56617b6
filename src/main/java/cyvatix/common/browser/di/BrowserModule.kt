/*
 * Provides the browser graph's BrowserApi, built from the Moshi, HTTP client and schedulers it is
 * given.
 */
package cyvatix.common.browser.di

import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi
import cyvatix.common.browser.BrowserApi
import okhttp3.OkHttpClient

object BrowserModule {

    @JvmStatic
    fun provideBrowserScriptsService(moshi: Moshi, okHttpClient: OkHttpClient, rxSchedulers: RxSchedulers): BrowserApi =
        BrowserApi(moshi, okHttpClient, rxSchedulers)
}
