package cyvatix.common.statistics.appsflyer

import cyvatix.common.statistics.propertytracker.params.ConversionParams
import io.reactivex.Maybe

/**
 * The host app's AppsFlyer attribution, handed to the hotels side through
 * CalbelorDependencies.init.
 */
interface AppsFlyer {

    /**
     * The install attribution once AppsFlyer has received it; completes empty when none comes.
     */
    fun conversionParams(): Maybe<ConversionParams>
}
