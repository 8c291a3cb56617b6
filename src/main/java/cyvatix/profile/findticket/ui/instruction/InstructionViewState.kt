/*
 * Models what the instruction screen can show: Loading, Error or Content, with the steps form and
 * the warning as nested data classes. InstructionViewModel builds Content in toContent and
 * afterwards changes it only through copies of StepsViewState, leaving the other fields as loaded.
 */
package cyvatix.profile.findticket.ui.instruction

import androidx.annotation.StringRes
import cyvatix.profile.findticket.domain.model.Contact
import cyvatix.profile.findticket.domain.model.InstructionType

sealed class InstructionViewState {
    object Loading : InstructionViewState()
    object Error : InstructionViewState()
    /**
     * The resource ids are already chosen by the view model, so the screen only resolves them.
     * bottomButtonTextStringRes is null for a new instruction.
     */
    data class Content(
        val isNewInstruction: Boolean,
        @StringRes val titleStringRes: Int,
        @StringRes val descriptionStringRes: Int,
        val gateName: String,
        val instructionType: InstructionType,
        val orderNumber: String?,
        val stepsViewState: StepsViewState?,
        val isContactsVisible: Boolean,
        val contacts: Contacts,
        val warningViewState: WarningViewState?,
        @StringRes val bottomButtonTextStringRes: Int?,
    ) : InstructionViewState()
}

/** The seller's steps, its website, and the request of the instruction by email. */
data class StepsViewState(
    val stepsText: String,
    val website: Contact.Website,
    val isRequestInstructionButtonVisible: Boolean,
    val isRequestInstructionViewGroupExpanded: Boolean = false,
    val email: String? = null,
    @StringRes val emailErrorStringRes: Int? = null,
    val isLoading: Boolean = false,
)

/**
 * The view model sets isContactsVisible to false here for every loaded instruction.
 */
data class WarningViewState(
    val isTitleVisible: Boolean,
    @StringRes val descriptionStringRes: Int,
    val isCopyNumberButtonVisible: Boolean,
    val isContactsVisible: Boolean,
)

/** The seller's contacts that the screen lists. */
data class Contacts(val other: List<Contact>)
