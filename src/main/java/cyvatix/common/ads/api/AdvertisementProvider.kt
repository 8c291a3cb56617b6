package cyvatix.common.ads.api

import io.reactivex.Maybe

/** An ad network: the custom native ad of a unit and template for the targeting, as its key-value params. */
interface AdvertisementProvider {
    fun loadNativeAd(unitId: String, templateId: String, targeting: Map<String, Any>): Maybe<Map<String, String>>
}
