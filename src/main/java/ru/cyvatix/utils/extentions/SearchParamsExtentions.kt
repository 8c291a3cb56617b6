package ru.cyvatix.utils.extentions

import ru.cyvatix.core.search.params.SearchParams

/** The search form's page that shows these params: the open-jaw page or the simple one. */
val SearchParams.searchFormPageType: Int
    get() = if (type == SearchParams.TYPE_OPEN_JAW_SEARCH) SEARCH_FORM_OPEN_JAW_PAGE else SEARCH_FORM_SIMPLE_PAGE

/** The search form's pages (as `SearchFormPagerAdapter` orders them: history, simple, open jaw). */
const val SEARCH_FORM_SIMPLE_PAGE = 1
const val SEARCH_FORM_OPEN_JAW_PAGE = 2
