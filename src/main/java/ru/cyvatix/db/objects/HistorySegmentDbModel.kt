package ru.cyvatix.db.objects

/**
 * One flight of a past search as the history keeps it: the codes, the date (yyyy-MM-dd) and each
 * code's type ("city" or "airport").
 */
data class HistorySegmentDbModel(
    val origin: String,
    val destination: String,
    val date: String,
    val originType: String,
    val destinationType: String,
)
