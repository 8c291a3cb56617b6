package com.calbelor.ui.screen.searchform.nested.destination

sealed class DestinationPickerViewModel {

    /** A failed search: [reason] is shown with a retry button. */
    data class Error(val reason: String) : DestinationPickerViewModel()

    /** Nothing matches the text. */
    object Empty : DestinationPickerViewModel()

    /** Before typing: places picked before and places nearby. */
    data class DefaultContent(
        val history: List<DestinationItem>,
        val locations: List<DestinationItem>,
    ) : DestinationPickerViewModel()

    /** What matches the text, by kind. */
    data class AutoCompleteContent(
        val cities: List<DestinationItem>,
        val hotels: List<DestinationItem>,
        val airports: List<DestinationItem>,
        val pois: List<DestinationItem>,
    ) : DestinationPickerViewModel()
}
