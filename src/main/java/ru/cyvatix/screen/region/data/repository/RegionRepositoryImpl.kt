package ru.cyvatix.screen.region.data.repository

import java.util.Locale
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.region.domain.model.Region
import ru.cyvatix.screen.region.domain.repository.RegionRepository

/**
 * The countries the platform knows, named in the device's language; the current region is the
 * one the app's locale settings keep.
 */
class RegionRepositoryImpl : RegionRepository {

    private val allRegions: List<Region> by lazy {
        Locale.getISOCountries().map { code -> Region(code, Locale("", code).displayCountry) }
    }

    override fun getRegions(): List<Region> = allRegions

    override fun getCurrentRegion(): Region {
        val code = AppComponent.get().localeRepository().currentRegion
        return allRegions.firstOrNull { it.code == code } ?: Region(code, code)
    }
}
