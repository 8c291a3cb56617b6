package ru.cyvatix.screen.searching

import androidx.appcompat.widget.Toolbar

/** The searching toolbar's title. */
internal fun Toolbar.setToolbarTitle(title: String) {
    this.title = title
}

/** The searching toolbar's subtitle. */
internal fun Toolbar.setToolbarSubtitle(subtitle: String) {
    this.subtitle = subtitle
}
