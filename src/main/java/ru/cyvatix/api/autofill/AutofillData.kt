/*
 * Holds id, name and URLs, null by default, readable but privately set.
 */
package ru.cyvatix.api.autofill

class AutofillData {
        var id: String? = null
                private set
        var name: String? = null
                private set
        var urls: List<String>? = null
                private set
}
