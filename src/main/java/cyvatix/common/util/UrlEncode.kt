package cyvatix.common.util

import java.net.URLEncoder

/** This text as a URL query or form value (UTF-8, spaces as "+"). */
fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")
