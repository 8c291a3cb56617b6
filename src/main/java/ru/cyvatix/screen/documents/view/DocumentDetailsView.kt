/*
 * Shows an editable form for one travel document's details and hands its contents to a presenter
 * for validation. The init block inflates the layout, builds the DI component and presenter, and
 * wires focus-loss validators and click handlers. Data comes in through setData, which stores it
 * as presenter.initialData, fills the fields and applies the per-country document config. Data
 * goes out through buildViewDataModel or retrieveFilledData. The selected document type lives in
 * the document type field's tag and the country code in the nationality field's string tag, and
 * most methods read those two values.
 */
package ru.cyvatix.screen.documents.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlin.properties.Delegates.observable
import kotlinx.android.synthetic.main.document_details_view.view.*
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.documents.DocumentDetailsViewData
import ru.cyvatix.screen.common.MvpConstraintLayout
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentDetailsComponent
import ru.cyvatix.screen.documents.dependencies.DocumentDetailsComponent
import ru.cyvatix.screen.documents.genderpicker.GenderPickerView
import ru.cyvatix.screen.documents.model.DocumentErrorStates
import ru.cyvatix.screen.documents.model.DocumentTypesConfig
import ru.cyvatix.screen.documents.model.DocumentTypesConfigProvider
import ru.cyvatix.screen.documents.presenter.DocumentDetailsPresenter
import ru.cyvatix.screen.documents.util.handleInputNextButtonPressed
import ru.cyvatix.screen.documents.util.setUpDateInputView
import ru.cyvatix.screen.documents.util.TransliterationTextConverter
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.TextInputLayout

/**
 * Implements the MVP view contract, so the presenter can push values and show errors here, and it
 * reads the form back through buildViewDataModel.
 */
class DocumentDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet)
    : MvpConstraintLayout<DocumentDetailsMvpView, DocumentDetailsPresenter>(context, attrs),
    DocumentDetailsMvpView {

    enum class Type { DOCUMENT_CREATION, ASSISTED_BOOKING }

    /**
     * The delegate callback runs on every assignment, not on the initial value, so init calls
     * setUpViewForType itself.
     */
    var type by observable(Type.DOCUMENT_CREATION) { _, _, _ -> setUpViewForType() }

    /**
     * Updates only the title, and does so whatever the type; in DOCUMENT_CREATION a non-null value
     * overwrites the passenger_data title.
     */
    var passengerType by observable<PassengerType?>(null) { _, _, _ -> setPassengerType() }

    enum class PassengerType { ADULT, CHILDREN, INFANT }

    /**
     * Holds the TRAVEL_DOCUMENT default until a config is applied; applyDocumentTypesConfig checks
     * the current tag against it.
     */
    override var availableDocumentTypes: List<PersonalInfo.DocumentType>
        by observable(listOf(PersonalInfo.DocumentType.TRAVEL_DOCUMENT)) { _, _, _ -> }
    /**
     * Read by the second-name validator and passed to presenter.fullDataIsValid.
     */
    var isSecondNameRequired by observable(false) { _, _, _ -> }

    /**
     * The default provider returns the same TRAVEL_DOCUMENT-only config for any country code.
     */
    var documentTypesConfigProvider: DocumentTypesConfigProvider =
        object : DocumentTypesConfigProvider {
            override fun getConfig(countryCode: String): DocumentTypesConfig = DocumentTypesConfig(
                availableDocumentTypes = listOf(PersonalInfo.DocumentType.TRAVEL_DOCUMENT),
                defaultDocumentType = PersonalInfo.DocumentType.TRAVEL_DOCUMENT,
                isSecondNameRequired = false
            )
        }
        set(value) {
            field = value

            // The new provider is applied only once setData has stored initial data with a country
            // code; before that, setData applies it itself.
            presenter.initialData?.countryCode?.let {
                applyDocumentTypesConfig(field.getConfig(it))
            }
        }

    var onlyLatin: Boolean = false

    private lateinit var component: DocumentDetailsComponent

    private val documentType: PersonalInfo.DocumentType
        get() {
            return try {
                // A null tag or a non-DocumentType tag makes the cast throw, which yields NAN
                // instead.
                etDocumentType.tag as PersonalInfo.DocumentType
            } catch (th: Throwable) {
                PersonalInfo.DocumentType.NAN
            }
        }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation must come first because setUpViewForType touches the title views from this
        // layout.
        inflater.inflate(R.layout.document_details_view, this, true)

        setUpViewForType()

        // In the layout preview, DI, the presenter and all listeners are skipped, so component and
        // presenter stay unset.
        if (!isInEditMode) {
            component = DaggerDocumentDetailsComponent.builder()
                .appComponent(AppComponent.get())
                .viewModule(ViewModule(this))
                .build()

            presenter = component.getDocumentDetailsPresenter()

            etDocumentNumber.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            etFirstName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            etLastName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            etSecondName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

            etBirthday.setUpDateInputView()
            etDocumentDate.setUpDateInputView()
            etDocumentDate.setOnEditorActionListener { _, _, _ -> false }
            etDocumentNumber.setOnEditorActionListener { v, _, _ ->
                cbWithoutExpirationDate.isChecked
                false
            }

            // The Next key on birthday opens the nationality picker, because the nationality field
            // cannot be typed into.
            etBirthday.handleInputNextButtonPressed {
                presenter.onNationalityClicked()
            }

            // Each validator runs when its field loses focus and marks the field with an error
            // when the presenter rejects the text.
            etDocumentNumber.addValidation { todo -> presenter.isDocumentNumberValid(todo, documentType) }
            // First and last names are transliterated before validation, and each check also
            // receives the other name so the presenter can compare them.
            etFirstName.addValidation(true) { todo ->
                presenter.isFirstNameValid(todo, etLastName.text.toString(), documentType)
            }
            etLastName.addValidation(true) { todo ->
                presenter.isLastNameValid(todo, etFirstName.text.toString(), documentType)
            }
            // The presenter checks the second name only when it is required and "no second name"
            // is unchecked; for example, required=false or a checked box always passes.
            etSecondName.addValidation {
                if (!(isSecondNameRequired && !cbNoSecondName.isChecked))
                    true
                else {
                    presenter.isSecondNameValid(it, documentType)
                }
            }
            etBirthday.addValidation { todo -> presenter.isBirthdayValid(todo, passengerType) }
            etDocumentDate.addValidation { todo -> presenter.isExpirationDateValid(todo) }

            // Nationality and document type are picked through the presenter, not typed.
            etNationality.setEditable(false)
            etNationality.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onNationalityClicked()
                }
            })

            etDocumentType.setEditable(false)
            etDocumentType.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onDocumentTypeClicked()
                }
            })

            // Toggles the checkbox, then syncs the date field and the IME action;
            // setWithoutExpirationDate relies on clicking this button to get the same effects.
            btnWithoutExpirationDate.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    cbWithoutExpirationDate.toggle()
                    setUpDocumentDateFieldState(cbWithoutExpirationDate.isChecked)
                    setUpDocumentNumberAction()
                }
            })

            btnNoSecondName.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Unchecking re-enables the second-name field.
                    cbNoSecondName.toggle()
                    etSecondName.isEnabled = !cbNoSecondName.isChecked
                }
            })
        }
    }

    /**
     * Keeps the current type if the new config still allows it. Otherwise it switches to the
     * default and, for PASSPORT or BIRTH_CERTIFICATE, checks "without expiration date"; a null tag
     * is never in the list, so the default applies. Example: current TRAVEL_DOCUMENT, allowed
     * [PASSPORT], becomes PASSPORT with the checkbox checked.
     */
    fun applyDocumentTypesConfig(documentTypesConfig: DocumentTypesConfig) {
        availableDocumentTypes = documentTypesConfig.availableDocumentTypes
        isSecondNameRequired = documentTypesConfig.isSecondNameRequired
        if (etDocumentType.tag !in availableDocumentTypes) {
            documentTypesConfig.defaultDocumentType.let {
                setDocumentType(it)
                setWithoutExpirationDate(it == PersonalInfo.DocumentType.PASSPORT ||
                    it == PersonalInfo.DocumentType.BIRTH_CERTIFICATE)
            }
        }
    }

    fun setData(data: DocumentDetailsViewData) {
        // Stored first so the provider setter and isDataChanged see this data.
        presenter.initialData = data

        etDocumentType.setText(asString(data.documentType))
        // The tag must be set before the names, because transliterateIfNeeded reads documentType
        // from it.
        etDocumentType.tag = data.documentType
        etDocumentNumber.setText(data.documentNumber)
        etDocumentDate.setText(data.expirationDate)
        etFirstName.setText(transliterateIfNeeded(data.firstName))
        etLastName.setText(transliterateIfNeeded(data.lastName))
        etSecondName.setText(data.secondName)

        etSecondName.isEnabled = !data.noSecondName
        cbNoSecondName.isChecked = data.noSecondName

        etBirthday.setText(data.birthday)
        etNationality.setText(data.countryName)
        etNationality.setStringTag(data.countryCode)

        // The config can replace the document type and the checkbox; the checkbox is then reset
        // from data just below, so data wins.
        data.countryCode?.let {
            applyDocumentTypesConfig(documentTypesConfigProvider.getConfig(it))
        }

        genderPicker.selectedGender = data.gender
        cbWithoutExpirationDate.isChecked = data.withoutExpirationDate
        setUpDocumentDateFieldState(data.withoutExpirationDate)
        setUpDocumentNumberAction()
    }

    /**
     * A resource id of 0 means there is no string, so the enum name is shown instead.
     */
    fun asString(documentType: PersonalInfo.DocumentType): String {
        val id = PersonalInfo.getDocumentStringId(documentType)
        return if (id == 0) {
            documentType.name
        } else {
            resources.getString(id)
        }
    }

    fun dataSaved() {
        // The current form content becomes presenter.initialData, the data later passed alongside
        // a fresh snapshot in isDataChanged.
        presenter.initialData = this.buildViewDataModel()
    }

    fun setErrorStates(errorStates: DocumentErrorStates) {
        TODO("not implemented")
    }

    fun isDataChanged() = presenter.isDataChanged(buildViewDataModel())

    override fun createPresenter(): DocumentDetailsPresenter =
        presenter as DocumentDetailsPresenter

    // region General typed data view methods
    override fun updateGender(gender: PersonalInfo.Sex) {
        genderPicker.selectedGender = gender
    }

    override fun showDocumentSelectionError() {
        etDocumentType.showError()
    }

    override fun showDocNumberError() {
        etDocumentNumber.showError()
    }

    override fun showNationalityError() {
        etNationality.showError()
    }

    override fun showBirthdayError() {
        etBirthday.showError()
    }

    override fun showExpirationDateError() {
        etDocumentDate.showError()
    }

    override fun showGenderNotSelectedError() {
        genderPicker.showError()
    }

    override fun showFirstNameError() {
        etFirstName.showError()
        // Name errors also show a toast, unlike the other fields.
        Toasts.Passenger.showFirstNameIncorrect(context)
    }

    override fun showLastNameError() {
        etLastName.showError()
        Toasts.Passenger.showLastNameIncorrect(context)
    }

    override fun showSecondNameError() {
        etSecondName.showError()
        Toasts.Passenger.showSecondNameIncorrect(context)
    }

    override fun swapNameWithSurname() {
        // The first name is held in temp because it is overwritten on the next line.
        val temp = etFirstName.text.toString()
        etFirstName.setText(etLastName.text.toString())
        etLastName.setText(temp)
    }

    override fun setNationality(country: Country) {
        etNationality.setText(country.name)
        etNationality.setStringTag(country.code)
        // Choosing a country reapplies its document config, which may change the document type.
        applyDocumentTypesConfig(documentTypesConfigProvider.getConfig(country.code))
    }

    /**
     * Text and tag are kept together; the tag is what documentType and buildViewDataModel read.
     */
    override fun setDocumentType(documentType: PersonalInfo.DocumentType) = etDocumentType.run {
        setText(asString(documentType))
        tag = documentType
    }

    override fun setWithoutExpirationDate(checked: Boolean) {
        // Clicks only when the state differs, so the handler's date-field and IME updates run
        // once; setting isChecked directly would skip them.
        if (cbWithoutExpirationDate.isChecked != checked) btnWithoutExpirationDate.performClick()
    }
    // endregion

    // region Actions
    @Throws(IllegalArgumentException::class)
    override fun retrieveFilledData(): DocumentDetailsViewData {
        // Validation also depends on isSecondNameRequired and passengerType; invalid data throws,
        // so callers must catch IllegalArgumentException.
        val viewDocumentDetailsViewData = this.buildViewDataModel()
        if (presenter.fullDataIsValid(viewDocumentDetailsViewData, isSecondNameRequired, passengerType))
            return viewDocumentDetailsViewData

        throw IllegalArgumentException("Document data is wrong")
    }

    fun setUpDocumentNumberAction() {
        // With no expiration date the date field is disabled, so the document number field ends
        // input with Done instead of Next.
        if (cbWithoutExpirationDate.isChecked) {
            etDocumentNumber.setImeOptions(EditorInfo.IME_ACTION_DONE)
        } else {
            etDocumentNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT)
        }
    }

    /**
     * An empty date text becomes null; countryCode comes from the nationality tag set by setData
     * or setNationality.
     */
    override fun buildViewDataModel() = DocumentDetailsViewData(
        documentNumber = this.etDocumentNumber.text.toString(),
        documentType = this.documentType,
        firstName = this.etFirstName.text.toString(),
        lastName = this.etLastName.text.toString(),
        secondName = this.etSecondName.text.toString(),
        noSecondName = this.cbNoSecondName.isChecked,
        birthday = this.etBirthday.text.toString(),
        expirationDate = if (etDocumentDate.text.toString().isEmpty()) null else etDocumentDate.text.toString(),
        withoutExpirationDate = this.cbWithoutExpirationDate.isChecked,
        gender = this.genderPicker.selectedGender,
        countryName = this.etNationality.text.toString(),
        countryCode = this.etNationality.stringTag
    )

    /**
     * Checked means the document has no end date: the field gets that hint and is disabled.
     */
    private fun setUpDocumentDateFieldState(isChecked: Boolean) {
        etDocumentDate.apply {
            if (isChecked) {
                setHint(R.string.pi_without_end_date)
            } else {
                setHint(R.string.valid)
            }
            isEnabled = !isChecked
        }
    }

    fun TextInputLayout.addValidation(transliteration: Boolean = false, isInputValid: (String) -> Boolean) {
        // This replaces any earlier focus listener on the field; checks run only when focus is
        // lost, after optional transliteration.
        onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (transliteration) this.setText(transliterateIfNeeded(this.text.toString()))
                if (!isInputValid(text.toString())) {
                    this.showError()
                }
            }
        }
    }

    fun transliterateIfNeeded(text: String?): String? =
        if (text != null && (onlyLatin || documentType.onlyLatin)) {
            TransliterationTextConverter.convert(text)
        } else {
            text
        }

    // Document types that accept only Latin letters in names
    val PersonalInfo.DocumentType.onlyLatin: Boolean
        get() = this == PersonalInfo.DocumentType.TRAVEL_PASSPORT ||
            this == PersonalInfo.DocumentType.TRAVEL_DOCUMENT

    /**
     * DOCUMENT_CREATION hides the passport title and uses a fixed heading; ASSISTED_BOOKING shows
     * it and takes the heading from passengerType.
     */
    fun setUpViewForType() {
        when (type) {
            Type.DOCUMENT_CREATION -> {
                tvPassportTitle.visibility = View.GONE
                tvFirstTitle.setText(R.string.passenger_data)
            }
            Type.ASSISTED_BOOKING -> {
                tvPassportTitle.visibility = View.VISIBLE
                setPassengerType()
            }
        }
    }

    fun setPassengerType() {
        when (passengerType) {
            PassengerType.ADULT -> tvFirstTitle.setText(R.string.adult)
            PassengerType.CHILDREN -> tvFirstTitle.setText(R.string.children)
            PassengerType.INFANT -> tvFirstTitle.setText(R.string.infant)
            // With no passenger type the heading keeps whatever text it had.
            null -> Unit
        }
    }
}
