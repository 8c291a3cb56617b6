/*
 * The screen events that InstructionViewModel.handleAction takes. The object cases carry nothing,
 * SendInstructionClicked carries the typed email, and ContactClicked carries the tapped contact.
 */
package cyvatix.profile.findticket.ui.instruction

import cyvatix.profile.findticket.domain.model.Contact

sealed class InstructionViewAction {
    object ScreenShowed : InstructionViewAction()
    object CloseClicked : InstructionViewAction()
    object CanNotFindTicketClicked : InstructionViewAction()
    object AnotherQuestionClicked : InstructionViewAction()
    object CopyOrderNumberClicked : InstructionViewAction()
    object CopyCodeClicked : InstructionViewAction()
    object RequestInstructionClicked : InstructionViewAction()
    /**
     * Holds the email as typed. The view model checks it, and trims it only when it sends it.
     */
    data class SendInstructionClicked(val email: String) : InstructionViewAction()
    data class ContactClicked(val contact: Contact) : InstructionViewAction()
}
