package ru.cyvatix.constants

/**
 * Where a search is made from; each source keeps its own search params in the storage, under
 * [searchParamsSource].
 */
sealed class SearchSource(val searchParamsSource: String) {

    object SearchForm : SearchSource("search_form")

    object Subscriptions : SearchSource("subscriptions")
}
