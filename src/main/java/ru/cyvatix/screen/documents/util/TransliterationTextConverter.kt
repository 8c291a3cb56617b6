/*
 * Transliterates text one character at a time through a fixed lowercase table, and keeps anything
 * outside the table unchanged.
 */
package ru.cyvatix.screen.documents.util

/** Writes Cyrillic letters in Latin ones, as Russian passports abroad spell names. */
object TransliterationTextConverter {

    private val letters = mapOf(
        'а' to "a", 'б' to "b", 'в' to "v", 'г' to "g", 'д' to "d", 'е' to "e", 'ё' to "e", 'ж' to "zh",
        'з' to "z", 'и' to "i", 'й' to "i", 'к' to "k", 'л' to "l", 'м' to "m", 'н' to "n", 'о' to "o",
        'п' to "p", 'р' to "r", 'с' to "s", 'т' to "t", 'у' to "u", 'ф' to "f", 'х' to "kh", 'ц' to "ts",
        'ч' to "ch", 'ш' to "sh", 'щ' to "shch", 'ъ' to "ie", 'ы' to "y", 'ь' to "", 'э' to "e", 'ю' to "iu",
        'я' to "ia"
    )

    /**
     * Only the first Latin letter of a capital is raised: "Щука" gives "Shchuka", while "ЖУК"
     * gives "ZhUK", and "ь" disappears.
     */
    fun convert(text: String): String = buildString {
        for (char in text) {
            val latin = letters[char.lowercaseChar()]
            when {
                // Digits, Latin letters and spaces are not in the table, so they pass as they are.
                latin == null -> append(char)
                char.isUpperCase() -> append(latin.replaceFirstChar { it.uppercaseChar() })
                else -> append(latin)
            }
        }
    }
}
