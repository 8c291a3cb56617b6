package cyvatix.shared.travelrestrictions.restrictiondetails.item

import java.util.regex.Pattern

/** Makes each e-mail address of a restriction's description a mailto link. */
internal object RestrictionsEmailReplacer {

    // Not after a character of a URL or an address, so the links the URL replacer made stay as they are.
    private val emailPattern: Pattern = Pattern.compile("(?<![\\w.:/@\"-])([\\w.+-]+@[\\w-]+(\\.[\\w-]+)+)")

    fun replace(str: String): String {
        val builder = StringBuilder(str)
        val matcher = emailPattern.matcher(str)
        val found = mutableListOf<FoundedString>()
        while (matcher.find()) found.add(FoundedString(matcher.group(1)!!, matcher.start(1), matcher.end(1)))
        // From the end so earlier offsets stay valid
        found.asReversed().forEach { (email, start, end) ->
            builder.replace(start, end, "<a href=\"mailto:$email\">$email</a>")
        }
        return builder.toString()
    }
}
