package com.calbelor.ui.screen.filters.vibe

/** The vibes offered, each with whether it is chosen. */
data class VibeFilterViewModel(val items: List<Item>) {
    data class Item(val key: String, val name: String, val isUsed: Boolean)
}
