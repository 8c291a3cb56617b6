package cyvatix.flights.search.bannerconfiguration.impl.data.repository

import android.content.res.AssetManager

/** The banner configuration shipped in the assets. Bare type: no code shows its file or members. */
class BannerConfigurationLocalDataSource(
    private val assets: AssetManager,
    private val parser: BannerConfigurationParser
)
