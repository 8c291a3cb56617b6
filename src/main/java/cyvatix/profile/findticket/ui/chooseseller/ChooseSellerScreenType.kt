package cyvatix.profile.findticket.ui.chooseseller

/** Whether the buyer knows the seller's name (searched by name) or not (searched by what the bank statement shows). */
enum class ChooseSellerScreenType {
    KNOWN_SELLER,
    UNKNOWN_SELLER,
}
