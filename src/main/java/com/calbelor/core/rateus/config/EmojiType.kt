package com.calbelor.core.rateus.config

/**
 * The pictures shown for each rating step; [value] is the remote config spelling.
 */
enum class EmojiType(val value: String) {
    STARS("stars"),
    FACES("faces"),
}
