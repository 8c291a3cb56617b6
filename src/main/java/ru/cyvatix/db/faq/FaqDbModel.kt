/*
 * Describes one FAQ question as a row of the "faq" table. Each row also carries its category key,
 * display name and position, so category data repeats for every question in it.
 */
package ru.cyvatix.db.faq

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "faq")
class FaqDbModel {

    /**
     * Non-null column, so lateinit fields must be set before insert, as the full constructor does.
     */
    @DatabaseField(canBeNull = false)
    lateinit var category: String

    @DatabaseField(canBeNull = false)
    lateinit var categoryName: String

    /**
     * The private setter leaves only the constructor and ORMLite's field access able to change it.
     */
    @DatabaseField(canBeNull = false)
    var categoryPosition: Int = 0
        private set

    @DatabaseField(canBeNull = false)
    lateinit var question: String

    @DatabaseField(canBeNull = false)
    lateinit var answer: String

    /**
     * The only column allowed to be null.
     */
    @DatabaseField(canBeNull = true)
    var buttonType: String? = null
        private set

    /**
     * Defaults to false when not given.
     */
    @DatabaseField
    var hasButton: Boolean = false
        private set

    /**
     * Used by ORMLite to build instances when loading rows.
     */
    internal constructor()
    constructor(
        category: String,
        categoryName: String,
        categoryPosition: Int,
        question: String,
        answer: String,
        buttonType: String?,
        hasButton: Boolean
    ) {
        this.category = category
        this.categoryName = categoryName
        this.categoryPosition = categoryPosition
        this.question = question
        this.answer = answer
        this.buttonType = buttonType
        this.hasButton = hasButton
    }
}
