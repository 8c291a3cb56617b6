/*
 * Maps the reply to adding a history item; serverId reads the id nested under the history_search
 * key.
 */
package ru.cyvatix.api.history.entity

import com.google.gson.annotations.SerializedName

class HistoryAdditionResponse(message: String, info: Info) {

    val serverId = info.historySearch.id

    class Info(@SerializedName("history_search") val historySearch: HistorySearch)
    class HistorySearch(val id: Long)
}
