/*
 * The app's services that the direction offers graph needs; the fragment implements this by
 * forwarding each method to the app component.
 */
package cyvatix.explore.direction.offers.view.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.navigation.AppRouter
import cyvatix.common.priceutils.CurrencyPriceConverter
import cyvatix.common.priceutils.PriceFormatter

/** What the direction offers screen takes from the app. */
interface DirectionOffersDependencies : ComponentDependencies {
    fun stringProvider(): StringProvider
    fun priceFormatter(): PriceFormatter
    fun currencyPriceConverter(): CurrencyPriceConverter
    /**
     * Backs the screen's router, whose back() calls it.
     */
    fun appRouter(): AppRouter
}
