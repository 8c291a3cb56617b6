package com.calbelor.ui.screen.hotel.browser

/** What the browser's buttons tell its presenter. */
sealed class BrowserEvent {
    object OnShareClicked : BrowserEvent()
    object OnHelpClicked : BrowserEvent()
    object OnBackPressed : BrowserEvent()
    object OnErrorShown : BrowserEvent()
}
