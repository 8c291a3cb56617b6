/*
 * Wraps one history item under the history_search JSON key.
 */
package ru.cyvatix.api.history.entity

import com.google.gson.annotations.SerializedName

class NewHistoryItemParam(@SerializedName("history_search") val historyApiModel: HistoryApiModel)
