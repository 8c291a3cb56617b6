package cyvatix.common.browser

import com.ixdelia.utils.rx.RxSchedulers
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * The browser scripts' server: the scripts to run on a page once it is loaded (a JSON array of
 * JavaScript strings, empty for a page it has none for), fetched on the io scheduler.
 */
class BrowserApi(moshi: Moshi, private val okHttpClient: OkHttpClient, private val rxSchedulers: RxSchedulers) {

    private val adapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))

    fun getScripts(pageUrl: String): Single<List<String>> = Single.fromCallable {
        val url = SCRIPTS_URL.toHttpUrl().newBuilder().addQueryParameter("url", pageUrl).build()
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Browser scripts: HTTP ${response.code}")
            adapter.fromJson(response.body?.string().orEmpty()).orEmpty()
        }
    }.subscribeOn(rxSchedulers.io())

    private companion object {
        const val SCRIPTS_URL = "https://browser-scripts.example/v1/scripts"
    }
}
