package com.calbelor.ui.screen.filters.userlanguage

/** The row's tags, the slider's share in percent and the title that says it. */
data class UserLanguageFilterViewModel(
    val lessLabelChecked: Boolean,
    val moreLabelChecked: Boolean,
    val sliderValue: Double,
    val title: String,
)
