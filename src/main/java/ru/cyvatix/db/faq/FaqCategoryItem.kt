package ru.cyvatix.db.faq

/**
 * One FAQ category as read from the faq table. A data class, so duplicate rows collapse under
 * distinct().
 */
data class FaqCategoryItem(
    val category: String,
    val categoryName: String,
    val categoryPosition: Int
)
