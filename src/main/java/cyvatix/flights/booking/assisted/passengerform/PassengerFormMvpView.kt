/*
 * The contract between the passenger form presenter and its screen. The presenter pushes the whole
 * form, shows or clears field errors, and drives the scan progress and its messages. The screen
 * reports every tap, text edit, focus change and switch toggle as an Action on one stream, which
 * the presenter subscribes to on attach.
 */
package cyvatix.flights.booking.assisted.passengerform

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberError
import cyvatix.flights.booking.assisted.passengerform.validation.GenderError
import cyvatix.flights.booking.assisted.passengerform.validation.NameError
import cyvatix.flights.booking.assisted.passengerform.validation.PassengerFormValidationErrors
import io.reactivex.Observable

/**
 * The passenger form: rendering is driven by [bind] with the whole form, field errors are shown
 * one by one (after a field loses focus) or all at once (on save); input flows back through
 * [observeActions].
 */
interface PassengerFormMvpView : MvpView {
    /**
     * Rebinds the whole form from the model. The presenter calls it on attach once the form is
     * loaded, after a load, and after any change that was not typed into a field.
     */
    fun bind(state: State)
    fun observeActions(): Observable<Action>

    /**
     * Shows every field's error at once; the presenter calls it when save finds the form invalid.
     */
    fun showValidationErrors(errors: PassengerFormValidationErrors)
    /**
     * Single-field error setters: a null error clears that field's message, as happens for gender
     * after a gender is picked.
     */
    fun showFirstNameError(error: NameError?)
    fun showLastNameError(error: NameError?)
    fun showSecondNameError(error: NameError?)
    fun showBirthDateError(error: BirthDateError?)
    fun showGenderError(error: GenderError?)
    fun showDocumentNumberError(error: DocumentNumberError?)
    fun showDocumentExpirationDateError(error: DocumentExpirationDateError?)

    fun showFormClearedSnackbar()
    fun showDiscardChangesConfirmationDialog()

    fun showScannedDocumentTypeError(documentType: PassengerFormModel.DocumentType)
    /**
     * Progress is shown only once a photo exists. It is hidden whenever the scan ends, whether by
     * success, error or no photo.
     */
    fun showDocumentRecognitionProgress()
    fun hideDocumentRecognitionProgress()
    fun showTakeDocumentPictureError()
    fun showDocumentRecognitionError()

    data class State(val model: PassengerFormModel)

    sealed class Action {
        object BackButtonClicked : Action()
        object SaveButtonClicked : Action()
        object ClearFormButtonClicked : Action()
        object UndoClearFormButtonClicked : Action()
        object DiscardChangesConfirmButtonClicked : Action()
        object ScanDocumentButtonClicked : Action()
        object GenderInputClicked : Action()
        object NationalityInputClicked : Action()
        object DocumentTypeInputClicked : Action()
        // Carries a document saved in the profile; picking it replaces every document field of the
        // form.
        data class DocumentSelected(val document: PassengerFormModel.Document) : Action()
        // Text actions carry the raw CharSequence, and the presenter stores its String form.
        data class LastNameTextChanged(val text: CharSequence) : Action()
        // Focus actions matter only when focus is lost (hasFocus false), which is when the
        // presenter checks that field.
        data class LastNameFocusChanged(val hasFocus: Boolean) : Action()
        data class FirstNameTextChanged(val text: CharSequence) : Action()
        data class FirstNameFocusChanged(val hasFocus: Boolean) : Action()
        data class SecondNameTextChanged(val text: CharSequence) : Action()
        data class SecondNameFocusChanged(val hasFocus: Boolean) : Action()
        data class BirthDateTextChanged(val text: CharSequence) : Action()
        data class BirthDateFocusChanged(val hasFocus: Boolean) : Action()
        data class DocumentNumberTextChanged(val text: CharSequence) : Action()
        data class DocumentNumberFocusChanged(val hasFocus: Boolean) : Action()
        data class DocumentExpirationDateTextChanged(val text: CharSequence) : Action()
        data class DocumentExpirationDateFocusChanged(val hasFocus: Boolean) : Action()
        // The switch value lives outside the document fields, so toggling it never counts as a
        // change when leaving the form.
        data class SavePassengerDataCheckedChanged(val isChecked: Boolean) : Action()
    }
}
