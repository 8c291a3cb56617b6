/*
 * Shows and edits one passenger's booking data (names, birth date, gender, nationality, identity
 * document) and turns every user interaction into an Action for PassengerFormPresenter. Input
 * reaches the presenter through observeActions, which merges click, text and focus streams from
 * the views with actionsRelay and documentNumberTextChanges. Rendering runs the other way: bind
 * redraws the form from State.model, and the show* methods turn validation errors, progress and
 * failures into field errors, snackbars and dialogs. The document number field keeps one
 * TextWatcher, masked or plain, and setDocumentNumberMask swaps it whenever the model's mask
 * changes.
 */
package cyvatix.flights.booking.assisted.passengerform

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getThemeColor
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.PassengerFormMvpView.Action
import cyvatix.flights.booking.assisted.passengerform.adapter.DocumentsAdapter
import cyvatix.flights.booking.assisted.passengerform.di.DaggerPassengerFormComponent
import cyvatix.flights.booking.assisted.passengerform.model.DocumentNumberFieldParams
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.PassengerNameFieldParams
import cyvatix.flights.booking.assisted.passengerform.validation.BirthDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentExpirationDateError
import cyvatix.flights.booking.assisted.passengerform.validation.DocumentNumberError
import cyvatix.flights.booking.assisted.passengerform.validation.GenderError
import cyvatix.flights.booking.assisted.passengerform.validation.NameError
import cyvatix.flights.booking.assisted.passengerform.validation.NameValidatorType
import cyvatix.flights.booking.assisted.passengerform.validation.PassengerFormValidationErrors
import cyvatix.flights.booking.assisted.util.OffsetDividerItemDecorator
import cyvatix.flights.booking.assisted.util.goofyDialog
import cyvatix.flights.booking.assisted.util.indeterminateProgressDialog
import cyvatix.flights.booking.assisted.util.removeInputMask
import cyvatix.flights.booking.assisted.util.setAllCapsInput
import cyvatix.flights.booking.assisted.util.setInputMask
import cyvatix.flights.booking.assisted.util.rxbinding.checkedChanges
import cyvatix.flights.booking.assisted.util.rxbinding.textInputClicks
import cyvatix.flights.booking.assisted.util.rxbinding.textChanges
import cyvatix.flights.booking.assisted.util.rxbinding.focusChanges
import cyvatix.flights.booking.assisted.view.AssistedTextInputLayout
import cyvatix.library.android.argument.argument
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.smartlook.sdk.smartlook.Smartlook
import dev.chrisbanes.insetter.applySystemWindowInsetsToPadding
import io.reactivex.Observable
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.snackbar.AsSnackbar

class PassengerFormFragment :
    BaseMvpFragment<PassengerFormMvpView, PassengerFormPresenter>(),
    PassengerFormMvpView,
    GoofyDialog.OnDialogActionCallback {

    /**
     * Shared exit for actions that don't come from a single view stream: back press, undo on the
     * snackbar, a document chosen in the list and the discard dialog's confirmation. It is merged
     * last in observeActions.
     */
    private val actionsRelay = PublishRelay.create<Action>()
    /**
     * Index of the passenger this form edits. It is written only by create() and is read when the
     * DI component is built.
     */
    private var passengerIndex by argument<Int>()

    /**
     * The watcher now attached to the document number input. It is null until the first bind, then
     * either a MaskedTextChangedListener or the plain TextWatcher built in setDocumentNumberMask.
     * Keeping it here lets the next mask change remove exactly this instance.
     */
    var documentNumberTextChangedListener: TextWatcher? = null
    /**
     * Receives the document number from whichever watcher is attached: the unformatted extracted
     * value under a mask, the full text otherwise. observeActions reads this relay instead of the
     * input's own text stream.
     */
    val documentNumberTextChanges = PublishRelay.create<String>()

    /**
     * Built lazily on first access from passengerIndex and the host activity's component. The cast
     * requires the fragment to be hosted by AssistedBookingActivity and fails if the activity is
     * absent or of another type.
     */
    private val component by nonConfigurationInstance {
        DaggerPassengerFormComponent
            .factory()
            .create(
                passengerIndex,
                (lifecycleActivity as AssistedBookingActivity).component,
            )
    }

    /**
     * The presenter comes from the DI component, so it is tied to this passengerIndex.
     */
    override fun createPresenter(): PassengerFormPresenter = component.presenter

    /**
     * Held so hideDocumentRecognitionProgress can dismiss the same dialog that
     * showDocumentRecognitionProgress opened.
     */
    private var documentRecognitionProgressDialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_assisted_booking_passenger_form, container, false)
    }

    /**
     * Only one-time view setup happens here. Field contents, masks and hints arrive later through
     * bind, so each setUp* step touches just static configuration and listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the bottom of the root by the system window inset so the lower controls stay above
        // the system bars.
        view.applySystemWindowInsetsToPadding(bottom = true)

        // Fixed masks and all-caps input go on before any text is bound, so values set later
        // already pass through them.
        setUpForm()
        setUpAgreements()
        setUpDocumentsRecyclerView()
        setUpSmartlook()
    }

    /**
     * super runs first, then the keyboard is closed for whatever view in the activity still holds
     * focus. If there is no activity or no focused view, nothing happens.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        lifecycleActivity?.currentFocus?.hideKeyboard()
    }

    /**
     * The fragment doesn't navigate back itself; the presenter decides through BackButtonClicked
     * (for example by asking showDiscardChangesConfirmationDialog). Returning true reports the
     * press as handled here.
     */
    override fun onBackPressed(): Boolean {
        actionsRelay.accept(Action.BackButtonClicked)
        return true
    }

    /**
     * Redraws the whole form from the model on every state. The order matters: the document number
     * mask and hints are set up before setDocumentFields writes the texts, so the stored number
     * goes through the watcher that matches the current document type.
     */
    override fun bind(state: PassengerFormMvpView.State) {
        with(state.model) {
            toolbar?.setToolbarSubtitle(passengerType.string)

            // Feeds the saved-documents list and hides it when the list is empty.
            setUserDocuments(availableUserDocuments)

            // The second-name hint is marked optional only when the current document type's
            // secondNameAvailability is OPTIONAL.
            setPassengerNameField(
                passengerNameFieldParams = passengerNameFieldParams,
                isSecondNameFieldOptional = documentFields.documentType.secondNameAvailability ==
                    PassengerFormModel.DocumentFieldAvailability.OPTIONAL,
            )

            setDocumentNumberField(documentNumberFieldParams)

            // Same rule as the second name: the optional hint is used only when
            // expirationDateAvailability is OPTIONAL.
            setDocumentExpirationDateField(
                isDocumentExpirationDateFieldOptional = documentFields.documentType.expirationDateAvailability ==
                    PassengerFormModel.DocumentFieldAvailability.OPTIONAL,
            )

            // Choosing a document type is allowed only when there are at least two types. With
            // exactly one type, the field is locked on it.
            setDocumentTypeSelectionAvailability(isDocumentTypeSelectionAvailable = availableDocumentTypes.size > 1)

            setDocumentFields(documentFields)

            // Clear is offered only when the fields differ from their own cleared copy. If the
            // fields already equal documentFields.clear(), the button is gone.
            requireView().findViewById<MaterialButton>(R.id.clearFormButton).visibility =
                if (documentFields != documentFields.clear()) View.VISIBLE else View.GONE

            // The save-data row is shown or hidden by the model flag, while the switch state is
            // always written. Setting isChecked can itself fire checkedChanges, which
            // observeActions passes on as SavePassengerDataCheckedChanged.
            requireView().findViewById<ConstraintLayout>(R.id.savePassengerDataLayout).visibility =
                if (isSavePassengerDataAvailable) View.VISIBLE else View.GONE
            requireView().findViewById<SwitchCompat>(R.id.savePassengerDataSwitch).isChecked =
                isSavePassengerDataChecked
        }
    }

    /**
     * Shown after the form has been cleared. Its undo action goes back to the presenter as
     * UndoClearFormButtonClicked. Nothing is shown if the view is already destroyed.
     */
    override fun showFormClearedSnackbar() {
        view?.let { view ->
            AsSnackbar.make(view, R.string.assisted_booking_passenger_form_cleared, 0)
                .setAction(R.string.assisted_booking_passenger_form_undo_action) {
                    actionsRelay.accept(Action.UndoClearFormButtonClicked)
                }
                .show()
        }
    }

    /**
     * Builds the message by inserting the display name of the given document type into the error
     * string. It is skipped when there is no view.
     */
    override fun showScannedDocumentTypeError(documentType: PassengerFormModel.DocumentType) {
        val view = view
        if (view != null) {
            val message = getString(
                cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_scanned_document_type_error,
                getString(documentType.string),
            )
            AsSnackbar.make(view, message, 0).show()
        }
    }

    /**
     * Builds the agreements text and turns the terms-of-use and privacy substrings into
     * accent-colored clickable spans. LinkMovementMethod is what lets the TextView send taps to
     * those spans.
     */
    private fun setUpAgreements() {
        val agreementsTextView = requireView().findViewById<TextView>(R.id.agreementsTextView)
        agreementsTextView.movementMethod = LinkMovementMethod.getInstance()
        // The full sentence comes from a format string with both link texts inserted. The spans
        // are then found by searching for those same texts in the result, so the resource must
        // contain each one verbatim or indexOf gives -1.
        SpannableStringBuilder()
            .also { builder ->

                val termsOfUseSpanStart: Int
                val termsOfUseSpanEnd: Int
                val privacySpanStart: Int
                val privacySpanEnd: Int
                val textResources = agreementsTextView.resources
                val termsOfUseString =
                    textResources.getString(R.string.assisted_first_step_save_passengers_agreements_terms_of_use)
                val privacyString = textResources.getString(R.string.assisted_first_step_save_passengers_agreements_privacy)

                builder.append(
                    textResources.getString(
                        R.string.assisted_first_step_save_passengers_agreements,
                        termsOfUseString,
                        privacyString,
                    ),
                )

                // The accent color is read from the TextView's theme so the links follow the
                // current theme.
                val color = agreementsTextView.getThemeColor(R.attr.colorAccent)
                // The also blocks store each span's start and end so the color span below can
                // cover exactly the same range. For example, a terms text of length 12 found at
                // index 30 gives the range 30 to 42.
                builder.setSpan(
                    AgreementsTermsOfUseSpan(agreementsTextView, this),
                    builder.indexOf(termsOfUseString).also { termsOfUseSpanStart = it },
                    (termsOfUseSpanStart + termsOfUseString.length).also { termsOfUseSpanEnd = it },
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,

                )
                // The color goes on as its own span over the same range, separate from the click
                // span.
                builder.setSpan(
                    ForegroundColorSpan(color),
                    termsOfUseSpanStart,
                    termsOfUseSpanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                // Same two-span treatment for the privacy text, with its own click span and color.
                val privacyAgreementTextSpan = AgreementsPrivacySpan(agreementsTextView, this)
                val privacyColor = agreementsTextView.getThemeColor(R.attr.colorAccent)
                builder.setSpan(
                    privacyAgreementTextSpan,
                    builder.indexOf(privacyString).also { privacySpanStart = it },
                    (privacySpanStart + privacyString.length).also { privacySpanEnd = it },
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                builder.setSpan(
                    ForegroundColorSpan(privacyColor),
                    privacySpanStart,
                    privacySpanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            .also { spannedBuilder ->
                agreementsTextView.text = SpannedString(spannedBuilder)
            }
    }

    /**
     * Setup that doesn't depend on the model: uppercase input for the name and document-number
     * fields, and one shared date mask for birth date and document expiration.
     */
    private fun setUpForm() {
        requireView().findViewById<TextInputEditText>(R.id.lastNameInputEditText).setAllCapsInput(true)
        requireView().findViewById<TextInputEditText>(R.id.firstNameInputEditText).setAllCapsInput(true)
        requireView().findViewById<TextInputEditText>(R.id.secondNameInputEditText).setAllCapsInput(true)
        requireView().findViewById<TextInputEditText>(R.id.documentNumberInputEditText).setAllCapsInput(true)

        val birthDateInputEditText = requireView().findViewById<TextInputEditText>(R.id.birthDateInputEditText)
        // In the input-mask syntax, the square brackets hold digit slots and the braces hold the
        // literal dots, so the value is typed as three dot-separated digit groups.
        val dateMask = "[00]{.}[00]{.}[9900]"
        birthDateInputEditText.setInputMask(dateMask)

        val documentExpirationDateInputEditText =
            requireView().findViewById<TextInputEditText>(R.id.documentExpirationDateInputEditText)
        documentExpirationDateInputEditText.setInputMask(dateMask)
    }

    /**
     * Registers the nationality, document-type, first-name, second-name, birth-date and gender
     * inputs with Smartlook as whitelisted views. The last-name, document-number and
     * expiration-date inputs are not in the list.
     */
    private fun setUpSmartlook() {
        Smartlook.registerWhitelistedViews(
            listOf(
                requireView().findViewById<TextInputEditText>(R.id.nationalityInputEditText),
                requireView().findViewById<TextInputEditText>(R.id.documentTypeInputEditText),
                requireView().findViewById<TextInputEditText>(R.id.firstNameInputEditText),
                requireView().findViewById<TextInputEditText>(R.id.secondNameInputEditText),
                requireView().findViewById<TextInputEditText>(R.id.birthDateInputEditText),
                requireView().findViewById<TextInputEditText>(R.id.genderInputEditText),
            ),
        )
    }

    /**
     * Installs the adapter only once, here. setUserDocuments later casts the adapter back to
     * DocumentsAdapter to submit lists, and a tapped document returns to the presenter as
     * DocumentSelected.
     */
    private fun setUpDocumentsRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.documentsRecyclerView).apply {
            adapter = DocumentsAdapter(
                onDocumentSelected = { document ->
                    actionsRelay.accept(Action.DocumentSelected(document))
                },
            )
            // Item spacing uses the standard margin dimension, converted to pixels.
            val verticalOffset = resources.getDimensionPixelOffset(R.dimen.guides_standard_margin)
            addItemDecoration(OffsetDividerItemDecorator(verticalOffset))
        }
    }

    /**
     * Hides the list when there are no documents, so an empty list leaves no empty space in the
     * form.
     */
    private fun setUserDocuments(documents: List<PassengerFormModel.Document>) {
        requireView().findViewById<RecyclerView>(R.id.documentsRecyclerView).isVisible = documents.isNotEmpty()
        (requireView().findViewById<RecyclerView>(R.id.documentsRecyclerView).adapter as DocumentsAdapter)
            .submitList(documents)
    }

    /**
     * Writes every stored value into its input. Calling setText fires those inputs' textChanges,
     * and in the document number field it also fires the current watcher. The second-name and
     * expiration-date layouts are hidden only for NOT_AVAILABLE, so OPTIONAL and required fields
     * both stay visible.
     */
    private fun setDocumentFields(documentFields: PassengerFormModel.DocumentFields) {
        with(documentFields) {
            requireView().findViewById<TextInputEditText>(R.id.nationalityInputEditText).setText(nationality.name)
            requireView().findViewById<TextInputEditText>(R.id.documentTypeInputEditText)
                .setText(getString(documentType.string))

            requireView().findViewById<TextInputEditText>(R.id.lastNameInputEditText).setText(lastName)
            requireView().findViewById<TextInputEditText>(R.id.firstNameInputEditText).setText(firstName)

            requireView().findViewById<TextInputEditText>(R.id.secondNameInputEditText).setText(secondName)
            requireView().findViewById<AssistedTextInputLayout>(R.id.secondNameInputLayout).isVisible =
                documentType.secondNameAvailability != PassengerFormModel.DocumentFieldAvailability.NOT_AVAILABLE

            requireView().findViewById<TextInputEditText>(R.id.birthDateInputEditText).setText(birthDate)
            // A null gender yields null text, leaving the input empty instead of showing a
            // placeholder string.
            requireView().findViewById<EditText>(R.id.genderInputEditText).setText(gender?.string?.let { getString(it) })

            requireView().findViewById<TextInputEditText>(R.id.documentNumberInputEditText).setText(documentNumber)
            requireView().findViewById<TextInputEditText>(R.id.documentExpirationDateInputEditText)
                .setText(documentExpirationDate)
            requireView().findViewById<AssistedTextInputLayout>(R.id.documentExpirationDateInputLayout).isVisible =
                documentType.expirationDateAvailability != PassengerFormModel.DocumentFieldAvailability.NOT_AVAILABLE
        }
    }

    /**
     * One flag drives both the layout's enabled state and its end icon, so a locked field also
     * loses the icon.
     */
    private fun setDocumentTypeSelectionAvailability(isDocumentTypeSelectionAvailable: Boolean) {
        requireView().findViewById<TextInputLayout>(R.id.documentTypeInputLayout).isEnabled =
            isDocumentTypeSelectionAvailable
        requireView().findViewById<TextInputLayout>(R.id.documentTypeInputLayout).isEndIconVisible =
            isDocumentTypeSelectionAvailable
    }

    /**
     * Sets the placeholder and hint labels for the three name inputs from the model's parameters.
     * For the last and first names, the active and default hints are the same string. For the
     * second name, only the active hint switches to the optional wording, while the default hint
     * stays the plain second-name text.
     */
    private fun setPassengerNameField(passengerNameFieldParams: PassengerNameFieldParams, isSecondNameFieldOptional: Boolean) {
        requireView().findViewById<AssistedTextInputLayout>(R.id.lastNameInputLayout).apply {
            val placeholderText = passengerNameFieldParams.placeholder.lastName
            setPlaceholderText(placeholderText)

            val labelParams = passengerNameFieldParams.label.lastName
            setHintLabelParams(
                AssistedTextInputLayout.HintLabelParams(
                    activeText = getString(cyvatix.flights.booking.assisted.R.string.last_name_hint),
                    defaultText = getString(cyvatix.flights.booking.assisted.R.string.last_name_hint),
                    labelText = getString(labelParams),
                ),
            )
        }
        requireView().findViewById<AssistedTextInputLayout>(R.id.firstNameInputLayout).apply {
            val placeholderText = passengerNameFieldParams.placeholder.firstName
            setPlaceholderText(placeholderText)

            val labelParams = passengerNameFieldParams.label.firstName
            setHintLabelParams(
                AssistedTextInputLayout.HintLabelParams(
                    activeText = getString(cyvatix.flights.booking.assisted.R.string.first_name_hint),
                    defaultText = getString(cyvatix.flights.booking.assisted.R.string.first_name_hint),
                    labelText = getString(labelParams),
                ),
            )
        }
        requireView().findViewById<AssistedTextInputLayout>(R.id.secondNameInputLayout).apply {
            val placeholderText = passengerNameFieldParams.placeholder.secondName
            setPlaceholderText(placeholderText)

            val labelParams = passengerNameFieldParams.label.secondName
            setHintLabelParams(
                AssistedTextInputLayout.HintLabelParams(
                    activeText = if (isSecondNameFieldOptional) {
                        getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_optional_second_name_hint)
                    } else {
                        getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_second_name_hint)
                    },
                    defaultText = getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_second_name_hint),
                    labelText = getString(labelParams),
                ),
            )
        }
    }

    /**
     * The mask is applied first, which may swap the watcher; only then are the document number's
     * placeholder and labels set.
     */
    private fun setDocumentNumberField(documentNumberFieldParams: DocumentNumberFieldParams) {
        setDocumentNumberMask(documentNumberFieldParams.mask)
        requireView().findViewById<AssistedTextInputLayout>(R.id.documentNumberInputLayout).apply {
            val placeholderText = documentNumberFieldParams.placeholder
            setPlaceholderText(placeholderText)

            val labelParams = documentNumberFieldParams.label
            setHintLabelParams(
                AssistedTextInputLayout.HintLabelParams(
                    activeText = getString(cyvatix.flights.booking.assisted.R.string.doc_number),
                    defaultText = getString(cyvatix.flights.booking.assisted.R.string.doc_number),
                    labelText = getString(labelParams),
                ),
            )
        }
    }

    /**
     * Only the hint texts change here. Whether the layout is visible is decided in
     * setDocumentFields.
     */
    private fun setDocumentExpirationDateField(isDocumentExpirationDateFieldOptional: Boolean) {
        requireView().findViewById<AssistedTextInputLayout>(R.id.documentExpirationDateInputLayout).apply {
            setHintLabelParams(
                AssistedTextInputLayout.HintLabelParams(
                    activeText = if (isDocumentExpirationDateFieldOptional) {
                        getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_optional_document_expiration_date_hint)
                    } else {
                        getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_document_expiration_date_hint)
                    },
                    defaultText = getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_document_expiration_date_hint),
                ),
            )
        }
    }

    /**
     * Merges every input source into one stream for the presenter. Each field emits both text and
     * focus changes so validation can react to typing and to leaving a field. The document number
     * is the exception: it is read from documentNumberTextChanges through distinctUntilChanged, so
     * the same value reported twice in a row, for example when the watcher is swapped or bind
     * rewrites the same number, produces one action. Each call builds new view streams from the
     * current view.
     */
    override fun observeActions(): Observable<Action> =
        Observable.mergeArray(
            requireView().findViewById<AppCompatButton>(R.id.saveButton).clicks().map { Action.SaveButtonClicked },
            requireView().findViewById<MaterialButton>(R.id.clearFormButton).clicks().map { Action.ClearFormButtonClicked },
            requireView().findViewById<AppCompatButton>(R.id.scanDocumentButton).clicks().map { Action.ScanDocumentButtonClicked },
            requireView().findViewById<TextInputEditText>(R.id.genderInputEditText).textInputClicks().map { Action.GenderInputClicked },
            requireView().findViewById<TextInputEditText>(R.id.nationalityInputEditText).textInputClicks()
                .map { Action.NationalityInputClicked },

            requireView().findViewById<TextInputEditText>(R.id.documentTypeInputEditText).textInputClicks()
                .map { Action.DocumentTypeInputClicked },

            requireView().findViewById<TextInputEditText>(R.id.lastNameInputEditText).textChanges()
                .map { Action.LastNameTextChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.lastNameInputEditText).focusChanges()
                .map { Action.LastNameFocusChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.firstNameInputEditText).textChanges()
                .map { Action.FirstNameTextChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.firstNameInputEditText).focusChanges()
                .map { Action.FirstNameFocusChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.secondNameInputEditText).textChanges()
                .map { Action.SecondNameTextChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.secondNameInputEditText).focusChanges()
                .map { Action.SecondNameFocusChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.birthDateInputEditText).textChanges()
                .map { Action.BirthDateTextChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.birthDateInputEditText).focusChanges()
                .map { Action.BirthDateFocusChanged(it) },

            documentNumberTextChanges
                .distinctUntilChanged()
                .map { Action.DocumentNumberTextChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.documentNumberInputEditText).focusChanges()
                .map { Action.DocumentNumberFocusChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.documentExpirationDateInputEditText).textChanges()
                .map { Action.DocumentExpirationDateTextChanged(it) },

            requireView().findViewById<TextInputEditText>(R.id.documentExpirationDateInputEditText).focusChanges()
                .map { Action.DocumentExpirationDateFocusChanged(it) },

            requireView().findViewById<SwitchCompat>(R.id.savePassengerDataSwitch).checkedChanges()
                .map { Action.SavePassengerDataCheckedChanged(it) },

            actionsRelay,
        )

    /**
     * Every setter is called even when its error is null, which clears errors left over from an
     * earlier validation. After that, the view moves to the first remaining error.
     */
    override fun showValidationErrors(errors: PassengerFormValidationErrors) {
        with(errors) {
            showFirstNameError(firstNameError)
            showLastNameError(lastNameError)
            showSecondNameError(secondNameError)
            showBirthDateError(birthDateError)
            showGenderError(genderError)
            showDocumentNumberError(documentNumberError)
            showDocumentExpirationDateError(documentExpirationDateError)

            scrollToFirstError(this)
        }
    }

    /**
     * Picks the first field with an error in on-screen order: last name, first name, second name,
     * birth date, gender, document number, expiration date. For example, errors in both birth date
     * and document number focus the birth-date layout. If there are no errors, nothing moves.
     */
    private fun scrollToFirstError(errors: PassengerFormValidationErrors) {
        val errorView: View? = when {
            errors.lastNameError != null -> requireView().findViewById<AssistedTextInputLayout>(R.id.lastNameInputLayout)
            errors.firstNameError != null -> requireView().findViewById<AssistedTextInputLayout>(R.id.firstNameInputLayout)
            errors.secondNameError != null -> requireView().findViewById<AssistedTextInputLayout>(R.id.secondNameInputLayout)
            errors.birthDateError != null -> requireView().findViewById<TextInputLayout>(R.id.birthDateInputLayout)
            errors.genderError != null -> requireView().findViewById<TextInputLayout>(R.id.genderInputLayout)
            errors.documentNumberError != null -> requireView().findViewById<AssistedTextInputLayout>(R.id.documentNumberInputLayout)
            errors.documentExpirationDateError != null -> requireView().findViewById<AssistedTextInputLayout>(R.id.documentExpirationDateInputLayout)
            else -> null
        }
        if (errorView != null) {
            errorView.requestFocus()
            // Scrolls to the error layout's own left and top, which are measured relative to its
            // parent.
            requireView().findViewById<ScrollView>(R.id.scrollView).scrollTo(errorView.left, errorView.top)
        }
    }

    override fun showFirstNameError(error: NameError?) {
        setNameError(
            nameTextInputLayout = requireView().findViewById<AssistedTextInputLayout>(R.id.firstNameInputLayout),
            nameError = error,
        )
    }

    override fun showLastNameError(error: NameError?) {
        setNameError(
            nameTextInputLayout = requireView().findViewById<AssistedTextInputLayout>(R.id.lastNameInputLayout),
            nameError = error,
        )
    }

    override fun showSecondNameError(error: NameError?) {
        setNameError(
            nameTextInputLayout = requireView().findViewById<AssistedTextInputLayout>(R.id.secondNameInputLayout),
            nameError = error,
        )
    }

    /**
     * Shared by the three name fields. An empty name gets the generic required-field message. An
     * invalid character gets a message chosen by the validator type, so a Cyrillic-only field
     * explains a different rule from a Latin-only one. A null error clears the field's error text.
     */
    private fun setNameError(nameTextInputLayout: TextInputLayout, nameError: NameError?) {
        val errorMessage = when (nameError) {
            NameError.NameEmptyError -> getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_required_field_empty)
            is NameError.NameInvalidCharacterError -> when (nameError.validatorType) {
                NameValidatorType.LATIN_NAME ->
                    getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_latin_name_invalid_character)
                NameValidatorType.CYRILLIC_NAME ->
                    getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_cyrillic_name_invalid_character)
                NameValidatorType.LATIN_CYRILLIC_NAME ->
                    getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_latin_cyrillic_name_invalid_character)
            }
            null -> null
        }
        nameTextInputLayout.error = errorMessage
    }

    /**
     * Maps each birth-date error to its message, and null clears it. The two age-mismatch cases
     * insert the passenger type's genitive name and the age limit carried by the error into the
     * string.
     */
    override fun showBirthDateError(error: BirthDateError?) {
        val birthDateInputLayout = requireView().findViewById<TextInputLayout>(R.id.birthDateInputLayout)
        val errorMessage = when (error) {
            BirthDateError.BirthDateEmptyError ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_required_field_empty)
            BirthDateError.BirthDateInvalidLengthError ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_date_invalid_length)
            BirthDateError.BirthDateIncorrectError ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_date_incorrect)
            BirthDateError.AgeNotAllowedForBirthCertificate ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_age_not_allowed_for_birth_certificate)
            is BirthDateError.AgeNotMatchPassengerType -> {
                // The passenger type is resolved once, before branching on which age limit was
                // broken, because both branches need it.
                val passengerTypeString = when (error.passengerType) {
                    PassengerFormModel.PassengerType.ADULT -> getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_type_adult_genitive)
                    PassengerFormModel.PassengerType.CHILDREN -> getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_type_children_genitive)
                    PassengerFormModel.PassengerType.INFANT -> getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_type_infants_genitive)
                }
                when (error) {
                    is BirthDateError.AgeNotMatchPassengerType.AgeMustLessForPassengerType -> {
                        getString(
                            cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_age_must_less_for_passenger_type,
                            passengerTypeString,
                            error.age,
                        )
                    }
                    is BirthDateError.AgeNotMatchPassengerType.AgeCannotLessForPassengerType -> {
                        getString(
                            cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_age_cannot_less_for_passenger_type,
                            passengerTypeString,
                            error.age,
                        )
                    }
                }
            }
            null -> null
        }
        birthDateInputLayout.error = errorMessage
    }

    /**
     * Gender has a single error case, empty, and null clears it.
     */
    override fun showGenderError(error: GenderError?) {
        val genderInputLayout = requireView().findViewById<TextInputLayout>(R.id.genderInputLayout)
        val errorMessage = when (error) {
            GenderError.GenderEmptyError ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_required_field_empty)
            null -> null
        }
        genderInputLayout.error = errorMessage
    }

    /**
     * An empty number gets the generic required message. An invalid number gets a message chosen
     * by its document type, with one branch for each DocumentType entry, so the message can
     * describe that document's number format.
     */
    override fun showDocumentNumberError(error: DocumentNumberError?) {
        val documentNumberInputLayout = requireView().findViewById<AssistedTextInputLayout>(R.id.documentNumberInputLayout)
        val errorMessage = when (error) {
            DocumentNumberError.DocumentNumberEmptyError ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_required_field_empty)
            is DocumentNumberError.DocumentNumberInvalidError -> when (error.documentType) {
                PassengerFormModel.DocumentType.RUSSIAN_PASSPORT ->
                    getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_russian_passport_number_invalid)
                PassengerFormModel.DocumentType.RUSSIAN_INTERNAL_PASSPORT ->
                    getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_russian_internal_passport_number_invalid)
                PassengerFormModel.DocumentType.RUSSIAN_BIRTH_CERTIFICATE ->
                    getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_russian_birth_certificate_number_invalid)
                PassengerFormModel.DocumentType.NON_RUSSIAN_PASSPORT ->
                    getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_non_russian_passport_number_invalid)
                PassengerFormModel.DocumentType.UNKNOWN_DOCUMENT ->
                    getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_unknown_document_number_invalid)
            }
            null -> null
        }
        documentNumberInputLayout.error = errorMessage
    }

    /**
     * Maps date errors the same way as birth date, apart from the expiry cases below.
     */
    override fun showDocumentExpirationDateError(error: DocumentExpirationDateError?) {
        val documentExpirationDateInputLayout =
            requireView().findViewById<AssistedTextInputLayout>(R.id.documentExpirationDateInputLayout)
        val errorMessage = when (error) {
            DocumentExpirationDateError.DocumentExpirationDateEmptyError ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_required_field_empty)
            DocumentExpirationDateError.DocumentExpirationDateInvalidLengthError ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_date_invalid_length)
            DocumentExpirationDateError.DocumentExpirationDateIncorrectError ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_date_incorrect)
            // Whether the document has already expired or will expire by the flight, the user sees
            // the same expired message.
            DocumentExpirationDateError.DocumentExpirationDateExpiredNowError,
            DocumentExpirationDateError.DocumentExpirationDateExpiredOnFlightError,
            ->
                getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_validation_document_expiration_date_expired)
            null -> null
        }
        documentExpirationDateInputLayout.error = errorMessage
    }

    /**
     * Opens a non-cancelable progress dialog so the form can't be used while recognition runs. The
     * presenter must call hideDocumentRecognitionProgress to close it.
     */
    override fun showDocumentRecognitionProgress() {
        documentRecognitionProgressDialog = indeterminateProgressDialog(
            title = R.string.assisted_booking_document_recognition_progress,
        ) { setCancelable(false) }
    }

    override fun hideDocumentRecognitionProgress() {
        documentRecognitionProgressDialog?.dismiss()
    }

    /**
     * Reports a failed document photo, and does nothing if the view is gone.
     */
    override fun showTakeDocumentPictureError() {
        view?.let { view ->
            AsSnackbar.make(view, R.string.assisted_booking_error_taking_document_picture, 0).show()
        }
    }

    override fun showDocumentRecognitionError() {
        view?.let { view ->
            AsSnackbar.make(view, R.string.assisted_booking_document_recognition_error, 0).show()
        }
    }

    /**
     * The tag lets onDialogActionEvent recognize this dialog's callbacks.
     */
    override fun showDiscardChangesConfirmationDialog() {
        goofyDialog(
            message = getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_discard_changes_confirmation_dialog_title),
            positiveActionButtonText = getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_discard_changes_action),
            negativeActionButtonText = getString(cyvatix.flights.booking.assisted.R.string.assisted_booking_passenger_form_keep_changes_action),
            tag = DIALOG_DISCARD_CHANGES_CONFIRMATION,
        )
    }

    /**
     * Only the positive button of the discard dialog is passed on. The negative button and other
     * dialogs' events are ignored, so keeping changes leaves the form as it is.
     */
    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        if (tag == DIALOG_DISCARD_CHANGES_CONFIRMATION && action is GoofyDialog.DialogAction.POSITIVE) {
            actionsRelay.accept(Action.DiscardChangesConfirmButtonClicked)
        }
    }

    // Replaces the document number watcher only when the mask actually changes
    private fun setDocumentNumberMask(documentNumberMask: String) {
        // Four cases when a watcher already exists. A masked watcher with the same format is kept
        // and the method returns. A masked watcher with another format is removed. A plain watcher
        // is kept when the new mask is empty and removed otherwise. If no watcher exists yet, one
        // is always attached below.
        if (documentNumberTextChangedListener != null) {
            if (documentNumberTextChangedListener is MaskedTextChangedListener) {
                // Comparing with primaryFormat stops bind, which runs on every state, from
                // reattaching an identical mask each time.
                if ((documentNumberTextChangedListener as MaskedTextChangedListener).primaryFormat == documentNumberMask) return
                requireView().findViewById<TextInputEditText>(R.id.documentNumberInputEditText)
                    .removeInputMask(documentNumberTextChangedListener as MaskedTextChangedListener)
            } else {
                // Already plain and no mask requested, so the existing watcher stays and no second
                // one is stacked on the input.
                if (documentNumberMask.isEmpty()) return
                requireView().findViewById<TextInputEditText>(R.id.documentNumberInputEditText).removeTextChangedListener(
                    documentNumberTextChangedListener!!,
                )
            }
        }
        // A non-empty mask gets a masked listener; an empty mask gets a plain watcher. Either way
        // the result is stored, so the next call can remove it.
        documentNumberTextChangedListener = if (documentNumberMask.isNotEmpty()) {
            requireView().findViewById<TextInputEditText>(R.id.documentNumberInputEditText)
                .setInputMask(
                    mask = documentNumberMask,
                    valueListener = object : MaskedTextChangedListener.ValueListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String,
                        ) {
                            // Passes on the extracted value without the mask's literal characters,
                            // so the presenter gets the bare number rather than the formatted
                            // text.
                            documentNumberTextChanges.accept(extractedValue)
                        }
                    },
                )
        } else {
            // Used when the document type has no mask; it forwards the raw text on every change.
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                // The whole current text is sent on each change. A null CharSequence would arrive
                // as the string "null".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    documentNumberTextChanges.accept(s.toString())
                }
            }
            requireView().findViewById<TextInputEditText>(R.id.documentNumberInputEditText).addTextChangedListener(textWatcher)
            textWatcher
        }
    }

    companion object {

        private const val DIALOG_DISCARD_CHANGES_CONFIRMATION = "dialog_discard_changes_confirmation"

        /**
         * The only place passengerIndex is set, so fragments should be created through this
         * method; otherwise component creation has no index to read.
         */
        fun create(passengerIndex: Int): PassengerFormFragment {
            return PassengerFormFragment().apply {
                this.passengerIndex = passengerIndex
            }
        }
    }
}
