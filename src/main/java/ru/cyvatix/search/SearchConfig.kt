package ru.cyvatix.search

/**
 * Options for one search run. Built with [Builder].
 */
class SearchConfig private constructor(
    /** Sign of the ticket to select in the results, or null for none. */
    val selectedTicketHash: String?
) {

    /** Set once the selected ticket has been opened, so it is not opened again. */
    var isSelectedTicketOpenedOnce: Boolean = false

    class Builder {

        private var selectedTicketHash: String? = null

        fun selectedTicketHash(selectedTicketHash: String): Builder = apply {
            this.selectedTicketHash = selectedTicketHash
        }

        fun build(): SearchConfig = SearchConfig(selectedTicketHash)
    }
}
