package ru.cyvatix.db.objects

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import ru.cyvatix.base.R

/**
 * A traveller's document data kept in the profile. Dates are "dd.MM.yyyy" strings; a document
 * without an expiry has none. [Builder] gathers the fields one by one (a scanned page gives some).
 * Kept in the app database, one row a document, with the [userId] of its owner (none when signed out).
 */
@DatabaseTable(tableName = "personal_info")
class PersonalInfo {

    @DatabaseField(generatedId = true)
    var id: Int = 0
    @DatabaseField
    var userId: String? = null
    @DatabaseField
    var firstName: String = ""
    @DatabaseField
    var lastName: String = ""
    @DatabaseField
    var secondName: String? = null
    @DatabaseField
    var documentType: DocumentType? = null
    @DatabaseField
    var documentNumber: String? = null
    @DatabaseField
    var expirationDate: String? = null
    @DatabaseField
    var isWithoutExpirationDate: Boolean = false
    @DatabaseField
    var nationality: String? = null
    @DatabaseField
    var countryCode: String? = null
    @DatabaseField
    var birthday: String? = null
    @DatabaseField
    var sex: Sex? = null

    /** [FAKE_DOCUMENT] is the old profile home's placeholder of a signed-in user's first document; it is never stored. */
    enum class DocumentType { PASSPORT, TRAVEL_PASSPORT, BIRTH_CERTIFICATE, TRAVEL_DOCUMENT, NAN, FAKE_DOCUMENT }

    enum class Sex { MALE, FEMALE }

    companion object {
        /** The name of [type] shown to the user; 0 where it has none. */
        @JvmStatic
        fun getDocumentStringId(type: DocumentType?): Int = when (type) {
            DocumentType.PASSPORT -> R.string.assisted_booking_document_type_russian_internal_passport
            DocumentType.TRAVEL_PASSPORT -> R.string.assisted_booking_document_type_passport
            DocumentType.BIRTH_CERTIFICATE -> R.string.assisted_booking_document_type_birth_certificate
            DocumentType.TRAVEL_DOCUMENT -> R.string.assisted_booking_document_type_foreign_passport
            else -> 0
        }
    }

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
