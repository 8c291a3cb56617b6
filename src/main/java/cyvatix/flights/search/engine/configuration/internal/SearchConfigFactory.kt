/*
 * Assembles the search request settings from user identification, locale, app preferences and A/B
 * test state. Each create call reads these sources once, when the anonymous SearchConfig is built,
 * so the returned config is a snapshot and does not follow later changes.
 */
package cyvatix.flights.search.engine.configuration.internal

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.model.Citizenship
import cyvatix.flights.search.engine.model.Language
import cyvatix.flights.search.engine.model.Marker
import cyvatix.flights.search.engine.model.Market
import cyvatix.shared.price.Currency
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.SerpTravelRestrictions
import ru.cyvatix.core.identification.UserIdentificationPrefs
import java.util.LinkedHashSet

internal class SearchConfigFactory(
    private val appPreferences: AppPreferences,
    private val localeRepository: LocaleRepository,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val abTestRepository: AbTestRepository,
) {
    fun create(): SearchConfig {
        return object : SearchConfig {
            override val marker: Marker = Marker(userIdentificationPrefs.getMarker())
            /**
             * The market comes from the same region as the citizenship below.
             */
            override val market: Market = Market(localeRepository.getCurrentRegion())
            override val currency: Currency = cyvatix.shared.price.Currency(appPreferences.currency.get())
            /**
             * An ordered set that holds only the current language.
             */
            override val languages: LinkedHashSet<Language> = linkedSetOf(Language(localeRepository.getCurrentLanguage()))
            // Citizenship is only sent while the travel restrictions test is enabled
            override val citizenship: Citizenship? =
                Citizenship(localeRepository.getCurrentRegion()).takeIf {
                    // The Citizenship is always constructed first; any test state other than
                    // ENABLED then turns it into null.
                    abTestRepository.getTestState(SerpTravelRestrictions) == SerpTravelRestrictions.SerpTravelRestrictionsState.ENABLED
                }
        }
    }
}
