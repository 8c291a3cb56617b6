/*
 * Throws a test RuntimeException when the first and last names, ignoring case, are "crashme" and
 * "please" in either order. Null input does nothing.
 */
package ru.cyvatix.utils

import ru.cyvatix.db.objects.PersonalInfo

class CrashUtil {

    companion object {
        fun crashAppIfNeed(documentData: PersonalInfo?) {
            if (documentData != null) {
                documentData.apply {
                    val firstNameLowerCase = firstName.toLowerCase()
                    val lastNameLowerCase = lastName.toLowerCase()
                    // For example, first name CrashMe with last name PLEASE throws, while crashme
                    // with crashme does not.
                    if (firstNameLowerCase == "crashme" && lastNameLowerCase == "please"
                            || firstNameLowerCase == "please" && lastNameLowerCase == "crashme") {
                        throw RuntimeException("TEST CRASH")
                    }
                }
            }
        }
    }
}
