package ru.cyvatix.db.objects

/**
 * A traveller's document data kept in the profile. Dates are "dd.MM.yyyy" strings; a document
 * without an expiry has none. [Builder] gathers the fields one by one (a scanned page gives some).
 */
class PersonalInfo {

    var firstName: String = ""
    var lastName: String = ""
    var secondName: String? = null
    var documentType: DocumentType? = null
    var documentNumber: String? = null
    var expirationDate: String? = null
    var isWithoutExpirationDate: Boolean = false
    var nationality: String? = null
    var countryCode: String? = null
    var birthday: String? = null
    var sex: Sex? = null

    enum class DocumentType { PASSPORT, TRAVEL_PASSPORT, BIRTH_CERTIFICATE, TRAVEL_DOCUMENT, NAN }

    enum class Sex { MALE, FEMALE }

    class Builder {
        var documentType: DocumentType? = null
            private set
        var documentNumber: String? = null
            private set
        var expirationDate: String? = null
            private set
        var isWithoutExpirationDate: Boolean = false
            private set
        var nationality: String? = null
            private set
        var countryCode: String? = null
            private set
        var lastName: String? = null
            private set
        var firstName: String? = null
            private set
        var secondName: String? = null
            private set
        var birthday: String? = null
            private set
        var sex: Sex? = null
            private set

        fun documentType(value: DocumentType?) = apply { documentType = value }
        fun documentNumber(value: String?) = apply { documentNumber = value }
        fun expirationDate(value: String?) = apply { expirationDate = value }
        fun withoutExpirationDate(value: Boolean) = apply { isWithoutExpirationDate = value }
        fun nationality(value: String?) = apply { nationality = value }
        fun countryCode(value: String?) = apply { countryCode = value }
        fun lastName(value: String?) = apply { lastName = value }
        fun firstName(value: String?) = apply { firstName = value }
        fun secondName(value: String?) = apply { secondName = value }
        fun birthday(value: String?) = apply { birthday = value }
        fun sex(value: Sex?) = apply { sex = value }

        fun build(): PersonalInfo = PersonalInfo().also { info ->
            info.documentType = documentType
            info.documentNumber = documentNumber
            info.expirationDate = expirationDate
            info.isWithoutExpirationDate = isWithoutExpirationDate
            info.nationality = nationality
            info.countryCode = countryCode
            info.lastName = lastName.orEmpty()
            info.firstName = firstName.orEmpty()
            info.secondName = secondName
            info.birthday = birthday
            info.sex = sex
        }
    }
}
