package cyvatix.common.ads.api

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Maybe
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Stand-in for the ad network's SDK (not served here): asks the ad server's native ad call over
 * [okHttpClient] and gives the "ad" object's params; an answer without an ad gives nothing, and so
 * does a failed call (an ad slot then stays hidden).
 */
class StandInAdvertisementProvider(private val okHttpClient: OkHttpClient) : AdvertisementProvider {

    override fun loadNativeAd(unitId: String, templateId: String, targeting: Map<String, Any>): Maybe<Map<String, String>> =
        Maybe.fromCallable<Map<String, String>> {
            val url = HttpUrl.Builder().scheme("https").host(HOST).addPathSegments(PATH)
                .addQueryParameter("unit_id", unitId)
                .addQueryParameter("template_id", templateId)
                .apply { targeting.forEach { (key, value) -> addQueryParameter(key, value.toString()) } }
                .build()
            okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val ad = response.body?.string()?.let { Gson().fromJson(it, JsonObject::class.java) }
                    ?.takeIf { response.isSuccessful }
                    ?.get("ad")?.takeIf { it.isJsonObject }?.asJsonObject
                ad?.entrySet()?.associate { (key, value) -> key to value.asString }
            }
        }.onErrorComplete()

    private companion object {
        const val HOST = "ads.flights.example"
        const val PATH = "v1/native_ad"
    }
}
