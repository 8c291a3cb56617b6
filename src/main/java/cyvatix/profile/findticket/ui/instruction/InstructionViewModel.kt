/*
 * Drives the seller-instruction screen: handleAction turns each InstructionViewAction into a
 * repository call, a clipboard copy, a router call or a change of the current state. The state
 * lives in one BehaviorRelay that starts at Loading. load() replaces it with Content or Error, and
 * later edits go through updateSteps, which only rewrites the steps part of an existing Content.
 * One-off results such as copies, sends and network failures go out on a separate PublishRelay.
 * Both network calls run on the io scheduler and apply their results on the Android main thread.
 * ScreenShowed must therefore produce a Content before any step edit or order-number copy can take
 * effect.
 */
package cyvatix.profile.findticket.ui.instruction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.compositeDisposable
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.clipboard.domain.ClipboardRepository
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.data.FindTicketRepository
import cyvatix.profile.findticket.domain.model.Contact
import cyvatix.profile.findticket.domain.model.Instruction
import cyvatix.profile.findticket.domain.model.InstructionType
import cyvatix.profile.findticket.ui.FindTicketRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The last step: the seller's instruction from the helpdesk (steps, website, contacts, the buyer's
 * order number to copy), and sending it to an email, which is checked first.
 */
class InstructionViewModel(
    private val isNewInstruction: Boolean,
    private val instructionId: String,
    private val repository: FindTicketRepository,
    private val clipboardRepository: ClipboardRepository,
    private val router: FindTicketRouter,
) : ViewModel() {

    /**
     * Builds a view model for one instruction. isNewInstruction decides in toContent which
     * description shows and whether a bottom button text is set.
     */
    interface Factory {
        fun create(isNewInstruction: Boolean, instructionId: String): InstructionViewModel
    }

    /**
     * Holds the current state and replays it to each new subscriber, so the screen gets the
     * Loading state even before ScreenShowed arrives.
     */
    private val stateRelay = BehaviorRelay.createDefault<InstructionViewState>(InstructionViewState.Loading)
    /**
     * Carries one-off events with no replay: a subscriber that joins after a copy or error event
     * does not receive it again.
     */
    private val eventRelay = PublishRelay.create<InstructionEvent>()

    /**
     * The two streams are read-only views of the relays, so callers can observe states and events
     * but cannot push them.
     */
    val state: Observable<InstructionViewState> = stateRelay.hide()
    val eventObservable: Observable<InstructionEvent> = eventRelay.hide()

    fun handleAction(action: InstructionViewAction) {
        when (action) {
            // Each ScreenShowed reloads from scratch, which drops any typed email or expanded
            // request form.
            InstructionViewAction.ScreenShowed -> load()
            // Does nothing while the state is not Content or the instruction has no order number;
            // otherwise it copies the number and reports the copy.
            InstructionViewAction.CopyOrderNumberClicked -> content()?.orderNumber?.let {
                clipboardRepository.copy(ORDER_NUMBER_LABEL, it)
                eventRelay.accept(InstructionEvent.OrderNumberIsCopied)
            }
            // Copies the same order number under the same label; only the event differs, and
            // CodeIsCopied carries the copied text.
            InstructionViewAction.CopyCodeClicked -> content()?.orderNumber?.let {
                clipboardRepository.copy(ORDER_NUMBER_LABEL, it)
                eventRelay.accept(InstructionEvent.CodeIsCopied(it))
            }
            is InstructionViewAction.ContactClicked -> openContact(action.contact)
            // Expands the email request form; it is ignored unless a Content with steps is
            // current, because updateSteps returns early otherwise.
            InstructionViewAction.RequestInstructionClicked -> updateSteps { it.copy(isRequestInstructionViewGroupExpanded = true) }
            is InstructionViewAction.SendInstructionClicked -> send(action.email)
            // Three different buttons share one outcome and leave through router.close().
            InstructionViewAction.CloseClicked,
            InstructionViewAction.CanNotFindTicketClicked,
            InstructionViewAction.AnotherQuestionClicked -> router.close()
        }
    }

    /**
     * Fetches the instruction for instructionId and maps it with toContent. On failure the state
     * becomes Error and a NetworkError event also fires, so both the screen body and a one-off
     * message can react.
     */
    private fun load() {
        // Resetting to Loading first matters on a repeat ScreenShowed: without it an old Content
        // or Error would stay visible while the request runs.
        stateRelay.accept(InstructionViewState.Loading)
        // Each call adds a new subscription. If ScreenShowed arrives twice before the first reply,
        // two requests run, and whichever finishes last sets the state.
        repository.getInstruction(instructionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stateRelay.accept(toContent(it)) }, {
                stateRelay.accept(InstructionViewState.Error)
                eventRelay.accept(InstructionEvent.NetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Validates the email, records it in the form, and only then sends it; success collapses the
     * form, failure just stops loading.
     */
    private fun send(email: String) {
        // Null means the email passed; otherwise it is the error message's string resource, which
        // is stored in emailErrorStringRes.
        val error = FindTicketEmailValidator.errorOf(email)
        // One update covers both outcomes. A valid email gives error null and isLoading true; an
        // invalid one gives the error resource and isLoading false, so loading is never shown for
        // a request that does not start.
        updateSteps { it.copy(email = email, emailErrorStringRes = error, isLoading = error == null) }
        // Stops here on a bad email, and the form keeps the typed text and the error.
        if (error != null) return
        // The state keeps the email as typed, but the request gets it trimmed, so leading and
        // trailing spaces are dropped only for sending.
        repository.sendInstruction(instructionId, email.trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sentTo ->
                updateSteps { it.copy(isLoading = false, isRequestInstructionViewGroupExpanded = false) }
                // sentTo is the value the repository returns on success, passed on unchanged in
                // the event.
                eventRelay.accept(InstructionEvent.InstructionIsSent(sentTo))
            }, {
                // On failure the form stays expanded with the typed email and no error, and the
                // failure goes out as a NetworkError event.
                updateSteps { it.copy(isLoading = false) }
                eventRelay.accept(InstructionEvent.NetworkError)
            })
            .addTo(compositeDisposable)
    }

    /** A phone number is copied; the other contacts open in the phone's apps. */
    private fun openContact(contact: Contact) {
        // Email becomes a mailto: link; Website, Chat, Feedback and Social open their url as is;
        // Socials does nothing here.
        when (contact) {
            is Contact.Phone -> {
                // Copies under PHONE_LABEL and reports PhoneNumberIsCopied; nothing is opened for
                // a phone.
                clipboardRepository.copy(PHONE_LABEL, contact.number)
                eventRelay.accept(InstructionEvent.PhoneNumberIsCopied)
            }
            is Contact.Email -> router.openLink("mailto:${contact.email}")
            is Contact.Website -> router.openLink(contact.url)
            is Contact.Chat -> router.openLink(contact.url)
            is Contact.Feedback -> router.openLink(contact.url)
            is Contact.Social -> router.openLink(contact.url)
            is Contact.Socials -> Unit
        }
    }

    /**
     * Returns the current state if it is Content, else null. Every state read in this class goes
     * through it, so during Loading or Error the copy and form actions do nothing.
     */
    private fun content() = stateRelay.value as? InstructionViewState.Content

    /**
     * Rewrites only the steps part of the current Content and pushes the whole copy. It does
     * nothing when the state is not Content or has no steps, though toContent never leaves the
     * steps null.
     */
    private fun updateSteps(change: (StepsViewState) -> StepsViewState) {
        val content = content() ?: return
        val steps = content.stepsViewState ?: return
        // The change function sees the latest steps at call time, so two updates in a row build on
        // each other rather than one overwriting the other.
        stateRelay.accept(content.copy(stepsViewState = change(steps)))
    }

    /**
     * Maps the loaded instruction to Content. Example: isNewInstruction false and type
     * PERSONAL_ACCOUNT_REQUIRED with an order number give the personal-account title, the recent
     * description, a warning without a title but with a copy button, and the still-no-ticket
     * bottom button text.
     */
    private fun toContent(instruction: Instruction): InstructionViewState.Content {
        // Only PERSONAL_ACCOUNT_REQUIRED counts here; every other type gets the download wording.
        val personalAccount = instruction.type == InstructionType.PERSONAL_ACCOUNT_REQUIRED
        return InstructionViewState.Content(
            isNewInstruction = isNewInstruction,
            titleStringRes = if (personalAccount) {
                R.string.support_find_ticket_instruction_title_personal_account
            } else {
                R.string.support_find_ticket_instruction_title_download
            },
            descriptionStringRes = when {
                // A repeat visit wins over the type: any instruction that is not new gets the
                // recent description.
                !isNewInstruction -> R.string.support_find_ticket_instruction_description_recent
                personalAccount -> R.string.support_find_ticket_instruction_description_personal_account
                else -> R.string.support_find_ticket_instruction_description_download
            },
            gateName = instruction.gateName,
            instructionType = instruction.type,
            orderNumber = instruction.orderNumber,
            stepsViewState = StepsViewState(
                stepsText = instruction.steps,
                website = instruction.website,
                isRequestInstructionButtonVisible = true,
            ),
            isContactsVisible = instruction.contacts.isNotEmpty(),
            contacts = Contacts(instruction.contacts),
            warningViewState = WarningViewState(
                isTitleVisible = !personalAccount,
                descriptionStringRes = when {
                    // Three cases: no personal account, personal account without an order number,
                    // and personal account with one. The copy button follows the same order-number
                    // check.
                    !personalAccount -> R.string.support_find_ticket_instruction_warning_description_without_personal_account
                    instruction.orderNumber == null ->
                        R.string.support_find_ticket_instruction_warning_description_personal_account_without_order_number
                    else -> R.string.support_find_ticket_instruction_warning_description_personal_account
                },
                isCopyNumberButtonVisible = instruction.orderNumber != null,
                isContactsVisible = false,
            ),
            bottomButtonTextStringRes = if (isNewInstruction) null else R.string.support_find_ticket_instruction_still_no_ticket,
        )
    }

    /**
     * Clipboard labels: both order-number actions share one, and the phone copy uses the other.
     */
    private companion object {
        const val ORDER_NUMBER_LABEL = "order number"
        const val PHONE_LABEL = "phone number"
    }
}
