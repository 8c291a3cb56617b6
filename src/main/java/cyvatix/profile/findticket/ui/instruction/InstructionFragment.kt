/*
 * A support screen that shows instructions for finding a ticket, rendered from an
 * InstructionViewModel that is built with a flag for a new or recent instruction and an
 * instruction id taken from the fragment arguments. The view model's state stream drives render,
 * which shows a progress bar or the content. The content is made of a toolbar, a steps card with
 * an email request form, a contacts card, a warning block and bottom buttons. User clicks go back
 * to the view model as InstructionViewAction values, and its one-off InstructionEvent values
 * appear as short toasts. Both streams are observed on the main thread and disposed with the view
 * lifecycle.
 */
package cyvatix.profile.findticket.ui.instruction

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.bundleOf
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.widget.toolbar.AppBar
import cyvatix.common.ui.widget.toolbar.AppBarScrollViewListener
import cyvatix.common.ui.widget.toolbar.AsToolbar
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.domain.model.Contact
import cyvatix.profile.findticket.domain.model.InstructionType
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale

/**
 * Also acts as an OnBackPressHandler, whose answer depends only on the new-instruction argument.
 */
class InstructionFragment: Fragment(R.layout.fragment_instruction), OnBackPressHandler {

    /**
     * Created lazily on first access. The factory fails with IllegalStateException when no
     * matching dependency is registered, and with IllegalArgumentException when the instruction id
     * argument is absent.
     */
    private val viewModel: InstructionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val dependenciesProviderHolder = getDependenciesProviderHolder()
                // find takes the first dependency of the right type; the nullable cast turns "none
                // found" into null so the elvis branch can throw.
                val dependency = dependenciesProviderHolder.dependencies
                    .find { it is InstructionViewModelFactoryDependency } as InstructionViewModelFactoryDependency?
                    ?: throw IllegalStateException(
                        "Dependencies ${InstructionViewModelFactoryDependency::class.java.name} not found in $dependenciesProviderHolder"
                    )
                // The unchecked cast to T assumes the factory's product is the requested view
                // model class.
                return dependency.factory().create(
                    isNewInstruction(),
                    requireNotNull(requireArguments().getString(INSTRUCTION_ID_ARG))
                ) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resize mode lets the layout shrink when the keyboard opens, so the email field and send
        // button can stay reachable.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        super.onViewCreated(view, savedInstanceState)
        // The top inset goes to the app bar and the bottom inset to the root view. The insets are
        // returned unconsumed so other listeners still see them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            requireView().findViewById<AppBar>(R.id.appBar).run {
                setPadding(paddingLeft, insets.systemWindowInsetTop, paddingRight, paddingBottom)
            }
            view.run {
                setPadding(paddingLeft, paddingTop, paddingRight, insets.systemWindowInsetBottom)
            }
            insets
        }

        // render runs on every emitted state; subscriptions end when the view lifecycle is
        // destroyed, so a recreated view subscribes again.
        viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render)
            .disposeOnDestroy(viewLifecycleOwner)

        viewModel.eventObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleEvent)
            .disposeOnDestroy(viewLifecycleOwner)

        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.nestedScrollView)
        val appBar = view.findViewById<AppBar>(R.id.appBar)
        val toolbar = view.findViewById<AsToolbar>(R.id.toolbar)
        // Ties the app bar's appearance to the scroll position of the content.
        nestedScrollView.setOnScrollChangeListener(AppBarScrollViewListener(appBar, toolbar))

        // These listeners are set once per view; the buttons' visibility is decided later in
        // showBottomButtons.
        view.findViewById<MaterialButton>(R.id.canNotFindTicketButton).run {
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.handleAction(InstructionViewAction.CanNotFindTicketClicked)
                }
            })
        }

        view.findViewById<MaterialButton>(R.id.anotherQuestionButton).run {
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.handleAction(InstructionViewAction.AnotherQuestionClicked)
                }
            })
        }

        view.findViewById<MaterialButton>(R.id.okButton).run {
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.handleAction(InstructionViewAction.CloseClicked)
                }
            })
        }

        // Sent only on a fresh start, not when the view is rebuilt from saved state, so the view
        // model hears about the first display once.
        if (savedInstanceState == null) viewModel.handleAction(InstructionViewAction.ScreenShowed)
    }

    override fun onDestroyView() {
        // Hides the keyboard while the focused view still exists, before the view hierarchy is
        // torn down.
        activity?.currentFocus?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onBackPressedHandled(): Boolean {
        // True for a new instruction, false for a recent one.
        return isNewInstruction()
    }

    private fun handleEvent(event: InstructionEvent) {
        // The when expression has no else, so it must cover every InstructionEvent subtype. A new
        // event type will not compile until it is mapped here. Two messages are formatted with
        // data from the event.
        val message = when (event) {
            is InstructionEvent.OrderNumberIsCopied -> getString(R.string.support_find_ticket_instruction_action_copy_order_number_done)
            is InstructionEvent.NetworkError -> getString(R.string.support_find_ticket_choose_seller_error)
            is InstructionEvent.PhoneNumberIsCopied -> getString(R.string.support_find_ticket_instruction_phone_number_is_copied)
            is InstructionEvent.CodeIsCopied -> getString(R.string.support_find_ticket_instruction_code_is_copied, event.orderNumber)
            is InstructionEvent.InstructionIsSent -> getString(R.string.support_find_ticket_instruction_instruction_is_sent, event.email)
        }
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    private fun render(viewState: InstructionViewState) {
        // Any state other than Loading or Content hides both the progress bar and the content.
        requireView().findViewById<ProgressBar>(R.id.progressBarView).isVisible = viewState is InstructionViewState.Loading
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).isVisible = viewState is InstructionViewState.Content
        // Everything below needs Content data.
        if (viewState !is InstructionViewState.Content) return

        if (viewState.isNewInstruction) {
            requireView().findViewById<AsToolbar>(R.id.toolbar).setToolbarTitle(R.string.support_find_ticket_instruction_title)
            view?.setBackgroundResource(R.color.instruction_screen_background)

            requireView().findViewById<LinearLayout>(R.id.scrollContentView).run {
                // Extra bottom padding keeps the last content clear of the floating buttons.
                setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimensionPixelSize(R.dimen.scroll_content_fab_padding_bottom))
            }
        } else {
            requireView().findViewById<AsToolbar>(R.id.toolbar).setToolbarTitle(R.string.support_find_ticket_instruction_title_recent)
            // Runs on every Content render, so the toolbar and constraint changes are applied
            // again each time.
            setUpViewForRecentInstruction()
        }

        requireView().findViewById<TextView>(R.id.titleTextView).setText(viewState.titleStringRes)
        requireView().findViewById<TextView>(R.id.descriptionTextView).run {
            // The description string resource takes the gate name as its format argument.
            text = getString(viewState.descriptionStringRes, viewState.gateName)
        }

        showInstructionSteps(viewState)

        // Contacts are built at most once per view; see the guard in showContactsView.
        if (viewState.isContactsVisible) showContactsView(viewState)
        showWarningView(viewState)
        showBottomButtons(viewState.bottomButtonTextStringRes)
    }

    /**
     * Turns the screen into its recent-instruction form. The toolbar's navigation button closes
     * the screen, the content gets a small top padding, and the scroll view's top is pinned below
     * the app bar. The ConstraintSet clone and applyTo need the root view to be a
     * ConstraintLayout, or the cast throws.
     */
    private fun setUpViewForRecentInstruction() {
        val indentXSInPixels = resources.getDimensionPixelOffset(R.dimen.indent_xs)
        requireView().findViewById<AsToolbar>(R.id.toolbar).run {
            // Mode value passed as is to AsToolbar.
            setNavigationMode(2)
            setNavigationOnClickListener { viewModel.handleAction(InstructionViewAction.CloseClicked) }
        }
        requireView().findViewById<LinearLayout>(R.id.scrollContentView).run {
            setPadding(paddingLeft, indentXSInPixels, paddingRight, paddingBottom)
        }
        ConstraintSet().apply {
            clone(requireView() as ConstraintLayout)
            connect(R.id.nestedScrollView, ConstraintSet.TOP, R.id.appBar, ConstraintSet.BOTTOM)
            applyTo(requireView() as ConstraintLayout)
        }
    }

    private fun showInstructionSteps(viewState: InstructionViewState.Content) {
        // With no steps data, the whole steps card is left untouched, including its layout-defined
        // visibility.
        val stepsViewState = viewState.stepsViewState ?: return

        // Exhaustive over InstructionType because it is used as an expression.
        val titleStringRes = when (viewState.instructionType) {
            InstructionType.PERSONAL_ACCOUNT_REQUIRED -> R.string.support_find_ticket_instruction_title_steps_log_in
            InstructionType.NO_ACCOUNT_REQUIRED -> R.string.support_find_ticket_instruction_title_steps_download
        }

        requireView().findViewById<TextView>(R.id.stepsTitleTextView).run {
            text = getString(titleStringRes, viewState.gateName)
        }
        requireView().findViewById<TextView>(R.id.stepsTextView).run {
            text = stepsViewState.stepsText
        }

        // The copy button and its divider appear only when there is an order number; the listener
        // is attached either way.
        viewState.orderNumber.let { orderNumber ->
            requireView().findViewById<View>(R.id.copyOrderNumberDivider).isVisible = orderNumber != null
            requireView().findViewById<MaterialButton>(R.id.copyOrderNumberButton).run {
                isVisible = orderNumber != null

                setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        viewModel.handleAction(InstructionViewAction.CopyOrderNumberClicked)
                    }
                })
            }
        }

        requireView().findViewById<Button>(R.id.openWebsiteButton).run {
            // The gate name and the text after it are coloured by getSpannedText.
            text = getSpannedText(getString(R.string.support_find_ticket_instruction_action_open_website, viewState.gateName), viewState.gateName)
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The website contact from the steps state is what gets opened.
                    viewModel.handleAction(InstructionViewAction.ContactClicked(stepsViewState.website))
                }
            })
        }

        requireView().findViewById<View>(R.id.requestInstructionDivider).isVisible = stepsViewState.isRequestInstructionButtonVisible

        requireView().findViewById<MaterialButton>(R.id.requestInstructionButton).run {
            isVisible = stepsViewState.isRequestInstructionButtonVisible
            // When the request form is expanded, the button becomes a plain header with no icon
            // and no click handling. When collapsed, it shows the mail icon and expands the form
            // on click.
            if (stepsViewState.isRequestInstructionViewGroupExpanded) {
                icon = null
                setOnClickListener(null)
                isClickable = false
            } else {
                setIconResource(R.drawable.ic_mail)
                setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        viewModel.handleAction(InstructionViewAction.RequestInstructionClicked)
                    }
                })
            }
        }

        requireView().findViewById<MaterialButton>(R.id.sendInstructionButton).run {
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The email text is read at click time. A missing edit text or null text is
                    // sent as an empty string, so validation is left to the view model.
                    viewModel.handleAction(InstructionViewAction.SendInstructionClicked(requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).editText?.text?.toString() ?: ""))
                }
            })
        }

        setUpEmailFields(stepsViewState)

        // The send button and the email field both follow the expanded flag.
        requireView().findViewById<MaterialButton>(R.id.sendInstructionButton).isVisible = stepsViewState.isRequestInstructionViewGroupExpanded
        // Shows progress while the state reports that sending is in progress.
        requireView().findViewById<ProgressBar>(R.id.sendProgressBarView).isVisible = stepsViewState.isLoading

        requireView().findViewById<ConstraintLayout>(R.id.stepsContainerViewGroup).run {
            backgroundTintList = getCardBackgroundTint()
            // The card is shown only after all its parts are configured.
            visibility = View.VISIBLE
        }
    }

    /**
     * Syncs the email field with the state on every render.
     */
    private fun setUpEmailFields(stepsViewState: StepsViewState) {
        requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).run {
            visibility = if (stepsViewState.isRequestInstructionViewGroupExpanded) View.VISIBLE else View.GONE
            // A null error resource clears any shown error.
            error = stepsViewState.emailErrorStringRes?.let { getString(it) }
        }
        requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText).run {
            // The state's email replaces whatever is in the field, and the cursor moves to its
            // end. A null email places the cursor at 0.
            setText(stepsViewState.email)
            setSelection(stepsViewState.email?.length ?: 0)
            // Enter or Done hides the keyboard and triggers the send button's listener, so
            // keyboard submit and button click take the same path. Returning true consumes the
            // action; other actions fall through.
            setOnEditorActionListener { _, actionId, _ ->
                if ((actionId == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)) {
                    activity?.currentFocus?.hideKeyboard()
                    requireView().findViewById<MaterialButton>(R.id.sendInstructionButton).callOnClick()
                    true
                } else false
            }
        }
    }

    /**
     * A non-null text resource shows a single OK button with that text. Null shows the two
     * question buttons instead. Neither branch hides anything, so buttons shown by an earlier
     * render stay visible.
     */
    private fun showBottomButtons(@StringRes bottomButtonTextStringRes: Int?) {
        if (bottomButtonTextStringRes != null) {
            requireView().findViewById<Button>(R.id.okButton).run {
                text = getText(bottomButtonTextStringRes)
                isVisible = true
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.canNotFindTicketButton).isVisible = true
            requireView().findViewById<MaterialButton>(R.id.anotherQuestionButton).isVisible = true
        }
    }

    private fun showContactsView(viewState: InstructionViewState.Content) {
        // Once the card is visible it is never rebuilt, so later states with different contacts do
        // not change it.
        if (requireView().findViewById<LinearLayout>(R.id.contactsContainerViewGroup).isVisible) return

        requireView().findViewById<TextView>(R.id.contactsTitleTextView).run {
            text = getString(R.string.support_find_ticket_instruction_contacts_title, viewState.gateName)
        }

        // Only contacts.other is listed in the card.
        setUpContacts(viewState.contacts, requireView().findViewById<LinearLayout>(R.id.contactsViewGroup))

        requireView().findViewById<LinearLayout>(R.id.contactsContainerViewGroup).run {
            backgroundTintList = getCardBackgroundTint()
            visibility = View.VISIBLE
        }
    }

    private fun showWarningView(viewState: InstructionViewState.Content) {
        // No warning state means the warning block is left as it is.
        viewState.warningViewState?.let { warningViewState ->
            if (warningViewState.isTitleVisible) setUpWarningTitle()
            requireView().findViewById<TextView>(R.id.warningDescriptionTextView).run {
                // The description resource is formatted with the order number.
                text = getString(warningViewState.descriptionStringRes, viewState.orderNumber)
            }
            // The copy-code button is only ever made visible here, never hidden.
            if (warningViewState.isCopyNumberButtonVisible) {
                requireView().findViewById<Button>(R.id.copyCodeButton).run {
                    isVisible = true
                    setOnClickListener(object : MonkeySafeClickListener() {
                        override fun onSafeClick(v: View) {
                            viewModel.handleAction(InstructionViewAction.CopyCodeClicked)
                        }
                    })
                }
            }

            if (warningViewState.isContactsVisible) {
                // Unlike the contacts card, these rows are rebuilt on every render; setUpContacts
                // clears the group first, so they do not pile up.
                setUpContacts(viewState.contacts, requireView().findViewById<LinearLayout>(R.id.warningContactsViewGroup))
                requireView().findViewById<LinearLayout>(R.id.warningContactsViewGroup).isVisible = true
            }

            requireView().findViewById<View>(R.id.warningView).isVisible = true
        }
    }

    /**
     * Reattaches the description's start edge to the parent start with an indent_m margin, making
     * room for the title, then shows the title. The cast needs warningView to be a
     * ConstraintLayout.
     */
    private fun setUpWarningTitle() {
        val indentM = resources.getDimensionPixelSize(R.dimen.indent_m)
        ConstraintSet().apply {
            clone(requireView().findViewById<View>(R.id.warningView) as ConstraintLayout)
            val descriptionTextView = R.id.warningDescriptionTextView
            clear(descriptionTextView, ConstraintSet.START)
            connect(descriptionTextView, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, indentM)
            applyTo(requireView().findViewById<View>(R.id.warningView) as ConstraintLayout)
        }

        requireView().findViewById<TextView>(R.id.warningTitleTextView).run {
            setText(R.string.support_find_ticket_instruction_warning_title_without_account)
            isVisible = true
        }
    }

    /**
     * Clears the group and then adds one child per entry in contacts.other, in list order. A
     * Socials entry becomes a row of social buttons. Every other contact becomes a name/note row
     * that sends ContactClicked with that contact when tapped.
     */
    private fun setUpContacts(contacts: Contacts, viewGroup: ViewGroup) {
        viewGroup.removeAllViews()
        contacts.other.forEach { contact ->
            val contactView: ViewGroup
            if (contact is Contact.Socials) {
                // Inflating with attachToRoot false applies the group's layout params, and the
                // view is added explicitly below.
                contactView = (viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(
                        R.layout.view_instruction_socials,
                        viewGroup,
                        false
                    ) as ViewGroup
                setUpSocials(contactView, contact.socials)
            } else {
                val (name, note) = getContactTexts(contact)
                contactView = (viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(
                        R.layout.view_instruction_contact,
                        viewGroup,
                        false
                    ) as ViewGroup
                contactView.findViewById<TextView>(R.id.nameTextView).text = name
                contactView.findViewById<TextView>(R.id.noteTextView).text = note
                contactView.setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        viewModel.handleAction(InstructionViewAction.ContactClicked(contact))
                    }
                })
            }
            viewGroup.addView(contactView)
        }
    }

    /**
     * Returns a name and note pair for one contact row. Chat and Feedback notes are lowercased at
     * their first character, and any other contact type gets two empty strings. For example, with
     * a chat label L, description "Reply soon", note "Weekdays" and delimiter D, the result is L
     * paired with "Reply soon" + D + "weekdays".
     */
    private fun getContactTexts(contact: Contact): Pair<String, String> {
        return when (contact) {
            is Contact.Phone -> formatPhoneTexts(contact)
            is Contact.Email -> Pair(getString(R.string.support_find_ticket_instruction_contact_email), contact.email)
            is Contact.Chat -> Pair(
                getString(R.string.support_find_ticket_instruction_contact_chat),
                formatContactNote(
                    getString(R.string.support_find_ticket_instruction_contact_chat_description), contact.note, true
                )
            )
            is Contact.Feedback -> Pair(
                getString(R.string.support_find_ticket_instruction_contact_feedback),
                formatContactNote(
                    getString(R.string.support_find_ticket_instruction_contact_feedback_description), contact.note, true
                )
            )
            else -> Pair("", "")
        }
    }

    private fun formatPhoneTexts(phone: Contact.Phone): Pair<String, String> {
        // Formats the number using the country of the device's default locale.
        val number = PhoneNumberUtils.formatNumber(phone.number, Locale.getDefault().country)
        val delimiter = getString(R.string.support_find_ticket_instruction_contact_phone_delimiter)
        // A social number shows a fixed label as its name, and its note is the number followed by
        // a line naming the networks. A plain number shows the formatted number as its name, with
        // a fixed description plus the contact's own note.
        return if (phone.isSocialNumber) {
            // requireNotNull throws if a social number has no networks. joinToString separates the
            // network names with ", ", for example two networks A and B give "A, B".
            val socialNetworks = requireNotNull(phone.socialNetworks).joinToString { getString(it.getResources().nameStringRes) }
            val contactType = getString(R.string.support_find_ticket_instruction_contact_social_phone)
            // The description resource is used as a format pattern with the joined network names
            // as its one argument.
            val note = getString(R.string.support_find_ticket_instruction_contact_social_phone_description).run { format(socialNetworks) }
            Pair(contactType, formatContactNote(number, note, false, delimiter))
        } else {
            val note = getString(R.string.support_find_ticket_instruction_contact_phone_description)
            Pair(number, formatContactNote(note, phone.note, false, delimiter))
        }
    }

    /**
     * Joins beginWith and the note with the delimiter. A null note yields beginWith alone, with no
     * delimiter.
     */
    private fun formatContactNote(
        beginWith: String,
        note: String?,
        decapitalize: Boolean = false,
        delimiter: String = getString(R.string.support_find_ticket_instruction_contact_note_delimiter),
    ): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(beginWith)
        note?.let {
            stringBuilder.append(delimiter)
            // decapitalize lowercases only the first character; the rest of the note is kept as
            // is.
            stringBuilder.append(if (decapitalize) it.decapitalize() else it)
        }
        return stringBuilder.toString()
    }

    /**
     * Adds one coloured icon button per social to the inflated socials row. Each button gets a
     * generated id because the Flow helper refers to its views by id. The button is added to the
     * ConstraintLayout first and then referenced by the Flow, which arranges it.
     */
    private fun setUpSocials(contactView: ViewGroup, socials: List<Contact.Social>) {
        socials.forEach { social ->
            val resources = social.type.getResources()
            val button = (contactView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(
                    R.layout.view_instruction_social_button,
                    contactView,
                    false
                ) as MaterialButton
            button.id = View.generateViewId()

            button.run {
                // Background colour and icon come from the resources bound to the social's type.
                setBackgroundColor(getColor(resources.backgroundRes))
                setIconResource(resources.iconRes)
            }
            contactView.findViewById<ConstraintLayout>(R.id.socialsViewGroup).addView(button)
            contactView.findViewById<Flow>(R.id.socialsHelperViewGroup).addView(button)
            button.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The click sends the social itself, not the whole Socials contact.
                    viewModel.handleAction(InstructionViewAction.ContactClicked(social))
                }
            })
        }
    }

    /**
     * Colours text from the first case-sensitive occurrence of correctWord to the end of the
     * string. For example, "Open Acme website" with "Acme" gets the span from index 5 to 17,
     * covering "Acme website".
     */
    private fun getSpannedText(text: String, correctWord: String): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.toolbar_button_tint)),
            text.indexOf(correctWord, 0, false),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Returns an immutable copy of the built text.
        return SpannedString(spannableStringBuilder)
    }

    /**
     * Defaults to true when the argument is absent. Both the view model factory and the UI read
     * it.
     */
    private fun isNewInstruction(): Boolean = requireArguments().getBoolean(IS_NEW_INSTRUCTION_ARG, true)

    /**
     * Cards get one tint for a new instruction and another for a recent one.
     */
    private fun getCardBackgroundTint() =
        ContextCompat.getColorStateList(
            requireContext(),
            if (isNewInstruction()) R.color.instruction_new_card_background else R.color.instruction_recent_card_background
        )

    companion object {
        private const val IS_NEW_INSTRUCTION_ARG = "is_new_instruction_arg"
        private const val INSTRUCTION_ID_ARG = "instruction_id_arg"

        // Builds the arguments this fragment reads. Without the instruction id, the view model
        // cannot be created.
        fun wrapArgsToBundle(isNew: Boolean, instructionId: String) = bundleOf(
            mapOf(
                IS_NEW_INSTRUCTION_ARG to isNew,
                INSTRUCTION_ID_ARG to instructionId
            )
        )
    }
}
