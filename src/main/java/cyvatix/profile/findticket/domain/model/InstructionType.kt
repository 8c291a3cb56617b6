package cyvatix.profile.findticket.domain.model

/** How a seller hands the ticket over: in the buyer's personal account, or downloaded with the order number. */
enum class InstructionType {
    PERSONAL_ACCOUNT_REQUIRED,
    NO_ACCOUNT_REQUIRED,
}
