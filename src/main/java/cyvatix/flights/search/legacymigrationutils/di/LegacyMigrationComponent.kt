package cyvatix.flights.search.legacymigrationutils.di

/** Hands the v2 code the legacy (v1) search params provider of its dependencies. */
interface LegacyMigrationComponent {

    fun getLegacySearchParamsProvider(): LegacySearchParamsProvider

    interface Dependencies {
        fun legacySearchParamsProvider(): LegacySearchParamsProvider
    }

    interface Factory {
        fun create(dependencies: Dependencies): LegacyMigrationComponent
    }
}
