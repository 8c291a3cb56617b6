/*
 * Turns description text into a styled SpannedString. The text is split on "<br>" and on the
 * system line separator. When this gives several pieces, each non-blank piece is parsed as HTML
 * and wrapped in a bullet span. A single piece is parsed whole, with no bullet. Both paths end
 * each paragraph with a newline.
 */
package cyvatix.shared.travelrestrictions.restrictiondetails.item

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

import cyvatix.common.ui.text.style.BulletListSpan

/**
 * In some cases, restriction description is the one paragraph without <br/> tags
 */
internal object RestrictionsBulletListCreator {

    fun create(text: String): SpannedString {

        val paragraphs = text
            .split("<br>", System.lineSeparator())

        if (paragraphs.size > 1) {
            return paragraphs
                .filterNot(String::isBlank)
                .map {
                    // A leading "— " is removed because each item already gets
                    // BulletListSpan("—").
                    val text1 = it.removePrefix("— ")
                    Html.fromHtml(text1, Html.FROM_HTML_MODE_COMPACT)
                }
                .asBulletList()
        } else {
            val builder = SpannableStringBuilder()
            builder.append(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
            builder.append('\n')
            return SpannedString(builder)
        }
    }

    private fun List<Spanned>.asBulletList(): SpannedString {
        val builder = SpannableStringBuilder()
        for (item in this) {
            val what = BulletListSpan("—")
            val start = builder.length
            builder.append(item)
            // INCLUSIVE_EXCLUSIVE limits the span to the item text, so the newline appended next
            // falls outside it.
            builder.setSpan(what, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append('\n')
        }
        return SpannedString(builder)
    }
}
