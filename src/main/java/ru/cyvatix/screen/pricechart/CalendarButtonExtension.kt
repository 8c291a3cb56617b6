/*
 * Puts a smaller, differently styled hint on a second line under a Button's title. setHintText
 * keeps only the first line of the current text, so calling it again never stacks hints. It builds
 * the two-line text with appendHint, which styles only the part it appends.
 */
package ru.cyvatix.screen.pricechart

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import cyvatix.common.ui.text.style.TypefaceSpan
import ru.cyvatix.base.R

@SuppressLint("DefaultLocale")
fun Button.setHintText(value: String?) {
    // With no hint, any earlier hint line is dropped and the platform upper-cases the title again.
    if (value == null) {
        isAllCaps = true
        text = text.toString().substringBefore("\n")
    } else {
        val hintTypeface: Typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_regular), Typeface.NORMAL)
        val hintTextSize = resources.getDimensionPixelSize(R.dimen.text_size_footnote)

        // All-caps is turned off so the hint keeps its case, and the title is upper-cased by hand
        // instead.
        isAllCaps = false

        text = SpannableStringBuilder().also { spannableStringBuilder ->
            spannableStringBuilder.append(text.toString().substringBefore("\n").toUpperCase())
                .appendln()
            spannableStringBuilder.appendHint(
                hintText = value,
                hintTypeface = hintTypeface,
                hintSize = hintTextSize
            )
        }.let {
            SpannedString(it)
        }
    }
}

fun SpannableStringBuilder.appendHint(hintText: CharSequence, hintTypeface: Typeface, hintSize: Int) {
    // Both spans cover only [startIndex, length), which is exactly the hint appended here.
    val startIndex = length

    append(hintText)
    setSpan(AbsoluteSizeSpan(hintSize), startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    setSpan(TypefaceSpan(hintTypeface), startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}
