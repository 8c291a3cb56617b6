package ru.cyvatix.core.debug

import ru.cyvatix.core.search.`object`.SearchData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the meta info of the current search's chunks for the developer settings' stats.
 */
class SearchDebug private constructor() {

    private val metaInfs = CopyOnWriteArrayList<MetaInf>()

    /** Whether a chunk of the current search brought meta info. */
    val isContainsSearchMetaInf: Boolean
        get() = metaInfs.isNotEmpty()

    fun addDebugStats(searchData: SearchData) {
        searchData.metaInf?.let { metaInfs.add(it) }
    }

    fun clearDebugStats() {
        metaInfs.clear()
    }

    companion object {
        private val instance = SearchDebug()

        @JvmStatic
        fun getInstance(): SearchDebug = instance
    }
}
