package ru.cyvatix.launchfeatures.intentparser

import android.content.Intent
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.launchfeatures.BadLaunchException

/**
 * Reads the search that a launch intent asks for.
 */
interface BaseSearchUrlParser {

    @Throws(BadLaunchException::class)
    fun parseParams(intent: Intent): SearchParams.Builder
}
