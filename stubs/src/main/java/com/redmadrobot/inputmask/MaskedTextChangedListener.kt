// Stand-in for the input-mask library (com.redmadrobot.inputmask), which no registry here serves:
// only the members the app calls, written from its callers. It formats and validates by the masks
// the app gives: "[0]" a digit that must be typed, "[9]" a digit that may be left out, "{c}" a
// character inserted and kept in the extracted value, any other character inserted and left out of it.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Formats the text of [field] by [primaryFormat] as it is typed and tells [valueListener] the
 * extracted value (the typed characters and the "{c}" ones), the formatted text, and whether
 * every digit the mask asks for is there.
 */
open class MaskedTextChangedListener(
    val primaryFormat: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private sealed class Token {
        class Digit(val optional: Boolean) : Token()
        class Fixed(val char: Char, val extracted: Boolean) : Token()
    }

    private val tokens: List<Token> = parse(primaryFormat)

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val result = apply(s.toString())
        if (result.formatted != s.toString()) {
            // The field gets the formatted text; the guard keeps this write from formatting again.
            formatting = true
            field.setText(result.formatted)
            field.setSelection(result.formatted.length)
            formatting = false
        }
        valueListener?.onTextChanged(result.filled, result.extracted, result.formatted)
    }

    // Focus changes leave the text as it is: the mask acts on typing only.
    override fun onFocusChange(view: View?, hasFocus: Boolean) = Unit

    private class Result(val formatted: String, val extracted: String, val filled: Boolean)

    private fun apply(text: String): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var position = 0
        var tokenIndex = 0
        while (tokenIndex < tokens.size && position < text.length) {
            val token = tokens[tokenIndex]
            val char = text[position]
            when (token) {
                is Token.Digit -> when {
                    char.isDigit() -> {
                        formatted.append(char)
                        extracted.append(char)
                        position++
                        tokenIndex++
                    }
                    // A typed separator after an optional digit ends the optional part.
                    token.optional -> tokenIndex++
                    // A character that can't stand in a digit's place is dropped.
                    else -> position++
                }
                is Token.Fixed -> {
                    if (char == token.char) position++
                    formatted.append(token.char)
                    if (token.extracted) extracted.append(token.char)
                    tokenIndex++
                }
            }
        }
        val filled = tokens.drop(tokenIndex).none { it is Token.Digit && !it.optional }
        return Result(formatted.toString(), extracted.toString(), filled)
    }

    private companion object {

        fun parse(format: String): List<Token> {
            val tokens = mutableListOf<Token>()
            var inSlots = false
            var inFixed = false
            for (char in format) {
                when {
                    char == '[' -> inSlots = true
                    char == ']' -> inSlots = false
                    char == '{' -> inFixed = true
                    char == '}' -> inFixed = false
                    inSlots -> tokens += Token.Digit(optional = char == '9')
                    else -> tokens += Token.Fixed(char, extracted = inFixed)
                }
            }
            return tokens
        }
    }
}
