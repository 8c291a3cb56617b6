/*
 * Stores a currency code as a string. Each read rewrites the legacy code "byr" (any case) to "byn"
 * and lowercases the result.
 */
package cyvatix.common.preferences.value

import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.StringValue

class CurrencyValue(
    delegate: KeyValueDelegate,
    key: String,
    defaultValue: String
) : StringValue(delegate, key, defaultValue) {

    override fun get(): String {
        // The !! throws only if the parent returned null, because convertOldISOCodes passes a null
        // straight through.
        return convertOldISOCodes(super.get())!!
            .toLowerCase()
    }

    fun convertOldISOCodes(currency: String?): String? {
        return when {
            currency.equals("byr", true) -> "byn"
            else -> currency
        }
    }
}
