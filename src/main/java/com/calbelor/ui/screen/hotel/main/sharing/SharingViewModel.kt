package com.calbelor.ui.screen.hotel.main.sharing

/** What sharing a hotel sends: its [title] and the [text] with the price and the link. */
data class SharingViewModel(val title: String, val text: String)
