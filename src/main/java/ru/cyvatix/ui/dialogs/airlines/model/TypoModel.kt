package ru.cyvatix.ui.dialogs.airlines.model

/** One kind of wrong airline info the user may tick in [ru.cyvatix.ui.dialogs.airlines.AirlineTypoDialog]. */
class TypoModel(
    val text: String,
    var isChecked: Boolean = false
)
