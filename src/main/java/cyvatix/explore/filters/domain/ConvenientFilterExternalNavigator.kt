package cyvatix.explore.filters.domain

/** What the convenient layover info sheet does outside itself. */
interface ConvenientFilterExternalNavigator {
    fun applyConvenientFilter()
    fun closeConvenientFilterInfo()
}
