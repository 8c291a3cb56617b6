package cyvatix.profile.findticket.domain.model

/** A seller's way to get the bought ticket, with the buyer's order number at it when known. */
data class Instruction(
    val id: String,
    val gateName: String,
    val website: Contact.Website,
    val type: InstructionType,
    val steps: String,
    val orderNumber: String?,
    val contacts: List<Contact>,
)
