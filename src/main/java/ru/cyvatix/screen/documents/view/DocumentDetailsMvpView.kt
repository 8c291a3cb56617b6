/*
 * Lets a presenter drive the document form. It can set the document types offered and fill in
 * gender, nationality, type and the no-expiry flag. It can also swap the first and last name
 * fields, mark one field at a time as wrong, and read the entered data.
 */
package ru.cyvatix.screen.documents.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.documents.DocumentDetailsViewData

/** The document form's fields. */
interface DocumentDetailsMvpView : MvpView {

    var availableDocumentTypes: List<PersonalInfo.DocumentType>

    fun updateGender(gender: PersonalInfo.Sex)
    fun showDocumentSelectionError()
    fun showDocNumberError()
    fun showNationalityError()
    fun showBirthdayError()
    fun showExpirationDateError()
    fun showGenderNotSelectedError()
    fun showFirstNameError()
    fun showLastNameError()
    fun showSecondNameError()
    fun swapNameWithSurname()
    fun setNationality(country: Country)
    fun setDocumentType(documentType: PersonalInfo.DocumentType)
    fun setWithoutExpirationDate(checked: Boolean)

    /** The filled-in fields; throws IllegalArgumentException (each wrong field shows its error) when one is wrong. */
    @Throws(IllegalArgumentException::class)
    fun retrieveFilledData(): DocumentDetailsViewData

    /**
     * Unlike retrieveFilledData, declares no exception for wrong fields.
     */
    fun buildViewDataModel(): DocumentDetailsViewData
}
