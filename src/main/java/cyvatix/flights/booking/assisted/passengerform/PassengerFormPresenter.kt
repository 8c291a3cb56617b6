/*
 * Drives the passenger form screen. attachView subscribes to the view's actions and then either
 * rebinds the loaded model or starts loading it. handleAction turns each action into a new model,
 * a field check, a save, a scan or navigation. The model lives in the presenter, so it survives
 * the view being detached and reattached. Background work runs on the io scheduler and comes back
 * to the main thread before it touches the model or the view.
 */
package cyvatix.flights.booking.assisted.passengerform

import cyvatix.flights.booking.assisted.passengerform.PassengerFormMvpView.Action
import cyvatix.flights.booking.assisted.passengerform.PassengerFormMvpView.State
import cyvatix.flights.booking.assisted.passengerform.documentscanner.DocumentRecognizer
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.mapper.PassengerFormModelMapper
import cyvatix.flights.booking.assisted.passengerform.statistics.PassengerFormStatistics
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateValidator
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateValidator
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberValidator
import cyvatix.flights.booking.assisted.passengerform.validation.PassengerFormValidator
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataFilledSource
import cyvatix.flights.booking.assisted.statistics.param.PassengerDataScanDocumentError
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber

/**
 * Joins the passenger form to its interactor: loads the passenger's form once, keeps the typed
 * fields, shows a field's error when the field is left and all errors on save; a valid form is
 * put into the booking params and the form closes. Back with changed fields asks first.
 */
class PassengerFormPresenter(
    private val passengerIndex: Int,
    private val interactor: PassengerFormInteractor,
    private val router: PassengerFormRouter,
    private val documentRecognizer: DocumentRecognizer,
    private val camera: PhotoCameraController,
    private val statistics: PassengerFormStatistics
) : BasePresenter<PassengerFormMvpView>() {

    /** Work that outlives the view: loading, saving, scanning. */
    private val workDisposables = CompositeDisposable()

    /**
     * Null until the first load succeeds. While it is null, any action other than back only
     * retries the load.
     */
    private var model: PassengerFormModel? = null
    /**
     * The fields as loaded, the baseline that back compares against; later edits never change it.
     */
    private var initialDocumentFields: PassengerFormModel.DocumentFields? = null
    /**
     * Snapshot taken by clear for undo. It is never reset, so an undo after later edits still
     * restores the same snapshot.
     */
    private var documentFieldsBeforeClear: PassengerFormModel.DocumentFields? = null

    override fun attachView(view: PassengerFormMvpView) {
        super.attachView(view)
        // Action subscriptions are kept apart from workDisposables, so disposing one set leaves
        // the other running.
        view.observeActions()
            .subscribe(::handleAction, Timber::w)
            .addTo(disposables)
        val model = model
        if (model != null) {
            view.bind(State(model))
        } else if (workDisposables.size() == 0) {
            loadModel()
        }
    }

    override fun destroy() {
        // Cancels any load, save or scan in flight, so a late result never reaches the model or
        // the router.
        workDisposables.dispose()
    }

    private fun loadModel() {
        interactor.loadModel(passengerIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loaded ->
                model = loaded
                initialDocumentFields = loaded.documentFields
                render()
            }, { error ->
                Timber.e(error)
                // Emptying the set after a failed load lets the next attach or action start a new
                // one. While the model is null, the set holds only the load.
                workDisposables.clear()
            })
            .addTo(workDisposables)
    }

    private fun render() {
        val model = model ?: return
        // Rendering is skipped while detached; attachView binds the kept model when the view
        // returns.
        if (isViewAttached) view.bind(State(model))
    }

    /**
     * Every edit goes through here and is dropped until the model has loaded. Typed text passes
     * rerender false because the field already shows it. Picks, clear, undo and fills pass true to
     * push the new values to the view.
     */
    private fun updateFields(rerender: Boolean, update: (PassengerFormModel.DocumentFields) -> PassengerFormModel.DocumentFields) {
        val model = model ?: return
        this.model = model.copy(documentFields = update(model.documentFields))
        if (rerender) render()
    }

    private fun handleAction(action: Action) {
        val model = model ?: return run {
            // Before loading ends, back still leaves the form, and any other action only retries
            // the load if none is running.
            if (action == Action.BackButtonClicked) router.back() else if (workDisposables.size() == 0) loadModel()
        }
        val fields = model.documentFields
        // Read once per action, so every check within one action uses the same day.
        val today = LocalDate.now()
        when (action) {
            Action.BackButtonClicked ->
                if (fields != initialDocumentFields) view.showDiscardChangesConfirmationDialog() else router.back()
            Action.DiscardChangesConfirmButtonClicked -> router.back()
            Action.SaveButtonClicked -> save(model, today)
            Action.ClearFormButtonClicked -> {
                // The snapshot is taken before clearing, and statistics get the model as it was
                // before the clear.
                documentFieldsBeforeClear = fields
                updateFields(rerender = true) { it.clear() }
                view.showFormClearedSnackbar()
                statistics.trackPassengerDataCleared(model)
            }
            Action.UndoClearFormButtonClicked -> documentFieldsBeforeClear?.let { before ->
                updateFields(rerender = true) { before }
            }
            Action.ScanDocumentButtonClicked -> scanDocument()
            Action.GenderInputClicked -> router.openGenderSelector { gender ->
                updateFields(rerender = true) { it.copy(gender = gender) }
                if (isViewAttached) view.showGenderError(null)
            }
            Action.NationalityInputClicked -> router.openNationalitySelector(model.nationalities) { nationality ->
                updateFields(rerender = true) { current ->
                    val documentTypes = model.copy(documentFields = current.copy(nationality = nationality)).availableDocumentTypes
                    current.copy(
                        nationality = nationality,
                        documentType = current.documentType.takeIf { it in documentTypes } ?: documentTypes.first()
                    )
                }
            }
            // A new type empties the number, because the number check depends on the document
            // type.
            Action.DocumentTypeInputClicked -> router.openDocumentTypeSelector(model.availableDocumentTypes.toList()) { documentType ->
                updateFields(rerender = true) { it.copy(documentType = documentType, documentNumber = "") }
            }
            is Action.DocumentSelected -> {
                // A saved document replaces all document fields, and statistics get the model from
                // before the fill.
                updateFields(rerender = true) { PassengerFormModelMapper.documentFields(action.document) }
                statistics.trackPassengerDataFilled(model, PassengerDataFilledSource.SAVED_DOCUMENT)
            }
            is Action.LastNameTextChanged -> updateFields(rerender = false) { it.copy(lastName = action.text.toString()) }
            is Action.FirstNameTextChanged -> updateFields(rerender = false) { it.copy(firstName = action.text.toString()) }
            is Action.SecondNameTextChanged -> updateFields(rerender = false) { it.copy(secondName = action.text.toString()) }
            is Action.BirthDateTextChanged -> updateFields(rerender = false) { it.copy(birthDate = action.text.toString()) }
            is Action.DocumentNumberTextChanged ->
                updateFields(rerender = false) { it.copy(documentNumber = action.text.toString()) }
            is Action.DocumentExpirationDateTextChanged ->
                updateFields(rerender = false) { it.copy(documentExpirationDate = action.text.toString()) }
            is Action.SavePassengerDataCheckedChanged ->
                this.model = model.copy(isTicketDocumentSwitchEnabled = action.isChecked)
            // A field's error shows once the field is left.
            is Action.LastNameFocusChanged -> if (!action.hasFocus) {
                // Name checks run the whole-form validator and show only this field's result. The
                // checks below call single-field validators with the fields stored at the time of
                // the action.
                view.showLastNameError(PassengerFormValidator.validate(model, today).lastNameError)
            }
            is Action.FirstNameFocusChanged -> if (!action.hasFocus) {
                view.showFirstNameError(PassengerFormValidator.validate(model, today).firstNameError)
            }
            is Action.SecondNameFocusChanged -> if (!action.hasFocus) {
                view.showSecondNameError(PassengerFormValidator.validate(model, today).secondNameError)
            }
            is Action.BirthDateFocusChanged -> if (!action.hasFocus) {
                // The birth date error depends on the passenger type, the document type and the
                // model's flightDateTo, so changing any of these can change it.
                view.showBirthDateError(
                    BirthDateValidator.validate(fields.birthDate, model.passengerType, fields.documentType, model.flightDateTo, today)
                )
            }
            is Action.DocumentNumberFocusChanged -> if (!action.hasFocus) {
                view.showDocumentNumberError(DocumentNumberValidator.validate(fields.documentNumber, fields.documentType))
            }
            is Action.DocumentExpirationDateFocusChanged -> if (!action.hasFocus) {
                // Expiry is checked as the document type's expirationDateAvailability allows,
                // against flightDateTo and today.
                view.showDocumentExpirationDateError(
                    DocumentExpirationDateValidator.validate(
                        fields.documentExpirationDate,
                        fields.documentType.expirationDateAvailability,
                        model.flightDateTo,
                        today
                    )
                )
            }
        }
    }

    private fun save(model: PassengerFormModel, today: LocalDate) {
        val errors = PassengerFormValidator.validate(model, today)
        // Any error stops the save: all errors are shown together, and the invalid attempt is
        // tracked.
        if (!errors.isEmpty) {
            view.showValidationErrors(errors)
            statistics.trackPassengerDataInvalid(model, errors)
            return
        }
        interactor.savePassenger(passengerIndex, model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Tracking and leaving happen only after the write succeeds. A failed write is
                // only logged, and the form stays open.
                statistics.trackPassengerDataSaved(model)
                router.back()
            }, Timber::e)
            .addTo(workDisposables)
    }

    /**
     * Takes a photo of the document and fills the form from what is recognised on it; no photo
     * (the camera left without one) changes nothing.
     */
    private fun scanDocument() {
        // Camera errors are wrapped first, so the error handler can tell a failed photo from a
        // failed recognition. An empty camera result ends the chain with no progress shown and no
        // handler called. toSingle turns an empty recognition result into an error.
        camera.takePhoto()
            .onErrorResumeNext { error: Throwable -> Maybe.error(TakePictureException(error)) }
            .doOnSuccess { if (isViewAttached) view.showDocumentRecognitionProgress() }
            .observeOn(Schedulers.io())
            .flatMap { photo -> documentRecognizer.recognize(photo).toSingle().toMaybe() }
            .map { personalInfo -> PassengerFormModelMapper.documentFields(personalInfo) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { if (isViewAttached) view.hideDocumentRecognitionProgress() }
            .subscribe({ scanned ->
                val model = model ?: return@subscribe
                // A scanned type that the form does not allow is rejected whole. Otherwise the
                // scan replaces every document field.
                if (scanned.documentType !in model.availableDocumentTypes) {
                    if (isViewAttached) view.showScannedDocumentTypeError(scanned.documentType)
                    statistics.trackScanDocumentError(model, PassengerDataScanDocumentError.DOCUMENT_TYPE)
                } else {
                    updateFields(rerender = true) { scanned }
                    statistics.trackPassengerDataFilled(model, PassengerDataFilledSource.SCANNED_DOCUMENT)
                }
            }, { error ->
                Timber.w(error, "No document from the camera")
                // Only wrapped camera errors count as picture failures. Every other error,
                // including a recognition that found nothing, is reported as a recognition
                // failure.
                val isPictureError = error is TakePictureException
                model?.let { model ->
                    statistics.trackScanDocumentError(
                        model,
                        if (isPictureError) PassengerDataScanDocumentError.TAKING_PICTURE else PassengerDataScanDocumentError.RECOGNITION
                    )
                }
                // Statistics are recorded even while detached; only the message needs a view.
                if (!isViewAttached) return@subscribe
                if (isPictureError) view.showTakeDocumentPictureError() else view.showDocumentRecognitionError()
            })
            .addTo(workDisposables)
    }

    /**
     * Tags errors raised by the camera so they can be told apart from later errors in the error
     * handler.
     */
    private class TakePictureException(cause: Throwable) : Exception(cause)
}
