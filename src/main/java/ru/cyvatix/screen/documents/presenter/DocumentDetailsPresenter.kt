/*
 * Backs the document form's field checks and pickers. Each single-field check is a direct call
 * into DocumentDetailsInteractor. fullDataIsValid runs them all together and calls the view's
 * error method for each failure. The pickers open through DocumentDetailsRouter and push the
 * chosen country or document type back into the view. isDataChanged compares the form with
 * initialData.
 */
package ru.cyvatix.screen.documents.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import com.ixdelia.utils.rx.RxSchedulers
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor
import ru.cyvatix.screen.documents.model.DocumentTypesConfig
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter
import ru.cyvatix.screen.documents.view.DocumentDetailsMvpView
import ru.cyvatix.screen.documents.view.DocumentDetailsView.PassengerType

/**
 * The document form's fields: each field's rule (checked as the field is left and all at once
 * before saving, a wrong field shows its error), and the nationality and document type pickers.
 */
class DocumentDetailsPresenter(
    private val interactor: DocumentDetailsInteractor,
    private val router: DocumentDetailsRouter,
    private val rxSchedulers: RxSchedulers,
) : MvpBasePresenter<DocumentDetailsMvpView>() {

    /** The form as it was shown or last saved. */
    var initialData: DocumentDetailsViewData? = null

    fun isDocumentNumberValid(number: String, type: PersonalInfo.DocumentType): Boolean =
        interactor.isDocumentNumberValid(number, type)

    fun isFirstNameValid(firstName: String, lastName: String, type: PersonalInfo.DocumentType): Boolean =
        interactor.isNameValid(firstName, type)

    fun isLastNameValid(lastName: String, firstName: String, type: PersonalInfo.DocumentType): Boolean =
        interactor.isNameValid(lastName, type)

    fun isSecondNameValid(secondName: String, type: PersonalInfo.DocumentType): Boolean =
        interactor.isNameValid(secondName, type)

    fun isBirthdayValid(birthday: String, passengerType: PassengerType?): Boolean =
        interactor.isBirthdayValid(birthday, passengerType)

    fun isExpirationDateValid(date: String): Boolean = interactor.isExpirationDateValid(date)

    fun getDocumentTypesConfig(countryCode: String): DocumentTypesConfig = interactor.getDocumentTypesConfig(countryCode)

    /** Checks every field; each wrong one shows its error. */
    fun fullDataIsValid(data: DocumentDetailsViewData, isSecondNameRequired: Boolean, passengerType: PassengerType?): Boolean {
        val type = data.documentType
        // Every check is computed before any error is shown, so one wrong field does not hide the
        // others. A NAN type also fails the number check, since it has no validator type, so both
        // errors show. The expiration date is skipped for a document marked as having none. A
        // middle name is checked only when the nationality asks for one and the user has not
        // declared none.
        val checks = listOf(
            (type != PersonalInfo.DocumentType.NAN) to { view?.showDocumentSelectionError() },
            isDocumentNumberValid(data.documentNumber, type) to { view?.showDocNumberError() },
            (data.withoutExpirationDate || isExpirationDateValid(data.expirationDate.orEmpty())) to
                { view?.showExpirationDateError() },
            isLastNameValid(data.lastName, data.firstName, type) to { view?.showLastNameError() },
            isFirstNameValid(data.firstName, data.lastName, type) to { view?.showFirstNameError() },
            (!isSecondNameRequired || data.noSecondName || isSecondNameValid(data.secondName, type)) to
                { view?.showSecondNameError() },
            isBirthdayValid(data.birthday, passengerType) to { view?.showBirthdayError() },
            (data.countryCode != null) to { view?.showNationalityError() },
            (data.gender != null) to { view?.showGenderNotSelectedError() },
        )
        // Failed checks show their errors in list order; the result is true only when all nine
        // pass.
        checks.filterNot { it.first }.forEach { it.second() }
        return checks.all { it.first }
    }

    /**
     * With no initialData, any form counts as changed.
     */
    fun isDataChanged(data: DocumentDetailsViewData): Boolean = data != initialData

    fun onNationalityClicked() {
        router.openCountryPicker(interactor.getCountries()) { view?.setNationality(it) }
    }

    fun onDocumentTypeClicked() {
        // With no view attached, the picker does not open.
        val types = view?.availableDocumentTypes ?: return
        router.openDocumentTypePicker(types) { type ->
            view?.setDocumentType(type)
            // Picking an internal passport or a birth certificate marks the document as having no
            // expiration date; any other type passes false.
            view?.setWithoutExpirationDate(type == PersonalInfo.DocumentType.PASSPORT ||
                type == PersonalInfo.DocumentType.BIRTH_CERTIFICATE)
        }
    }
}
