package ru.cyvatix.screen.searchform.rootsearchform

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue

/**
 * Joins a main and a secondary text as "main, secondary", the secondary part in a weaker colour;
 * an empty secondary text gives the main text alone.
 */
class PrioritizedTextBuilder(private val primaryColor: Int, private val secondaryColor: Int) {

    fun getPrioritizedText(primary: String, secondary: String): CharSequence {
        val text = SpannableStringBuilder(primary)
        text.setSpan(ForegroundColorSpan(primaryColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (secondary.isNotEmpty()) {
            val start = text.length
            text.append(SEPARATOR).append(secondary)
            text.setSpan(ForegroundColorSpan(secondaryColor), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    companion object {
        private const val SEPARATOR = ", "

        /** Takes the theme's primary and secondary text colours. */
        @JvmStatic
        fun createDefault(theme: Resources.Theme): PrioritizedTextBuilder =
            PrioritizedTextBuilder(
                themeColor(theme, android.R.attr.textColorPrimary),
                themeColor(theme, android.R.attr.textColorSecondary),
            )

        private fun themeColor(theme: Resources.Theme, attr: Int): Int {
            val array = theme.obtainStyledAttributes(intArrayOf(attr))
            val color = array.getColor(0, 0)
            array.recycle()
            return color
        }
    }
}
