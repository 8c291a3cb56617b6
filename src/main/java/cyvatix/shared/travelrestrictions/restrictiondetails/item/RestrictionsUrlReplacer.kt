/*
 * Wraps bare URLs in HTML anchor tags. getUrls returns each match with its start and end offsets,
 * and replace rewrites them from the last match to the first.
 */
package cyvatix.shared.travelrestrictions.restrictiondetails.item

import java.util.regex.Pattern

internal object RestrictionsUrlReplacer {

    private val urlPattern: Pattern =
        Pattern.compile(
            "(?<!href=\")(\\b[\\w]+://[\\w-?&;#~=./@]+[\\w/])",
            Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
        )

    fun replace(str: String): String {
        val builder = StringBuilder()
        builder.append(str)

        // Replace from the end so earlier offsets stay valid
        getUrls(str).asReversed().forEach { (url, start, end) ->
            builder.replace(start, end, "<a href=\"$url\">$url</a>")
        }

        return builder.toString()
    }

    fun getUrls(str: String): List<FoundedString> {
        val existedUrls = mutableListOf<FoundedString>()
        val matcher = urlPattern.matcher(str)
        while (matcher.find()) {
            // Group 1 starts where the whole match starts, because the lookbehind consumes no
            // characters.
            val start = matcher.start(1)
            val end = matcher.end()
            val url = str.substring(start, end)

            existedUrls.add(FoundedString(url, start, end))
        }

        return existedUrls
    }
}
