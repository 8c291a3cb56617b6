package cyvatix.flights.search.engine.config

import cyvatix.flights.search.engine.model.Citizenship
import cyvatix.flights.search.engine.model.Language
import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.engine.model.Market
import cyvatix.shared.price.Currency
import java.util.LinkedHashSet

/** Who searches and how the results are wanted: sent with each search start. */
interface SearchConfig {
    val marker: Marker
    val market: Market
    val currency: Currency
    val languages: LinkedHashSet<Language>
    val citizenship: Citizenship?
}
