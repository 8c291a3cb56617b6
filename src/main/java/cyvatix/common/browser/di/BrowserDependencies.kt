package cyvatix.common.browser.di

import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient

/** What the browser screen takes from the app: JSON, the app's HTTP client and its schedulers. */
class BrowserDependencies(
    val moshi: Moshi,
    val okHttpClient: OkHttpClient,
    val rxSchedulers: RxSchedulers,
)
