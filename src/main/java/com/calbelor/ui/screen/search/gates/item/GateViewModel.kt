package com.calbelor.ui.screen.search.gates.item

/**
 * One row of the gates screen: a placeholder while the search has not named its gates ([id] and
 * [name] null), then a gate still searching or already answered ([loaded]); [isRtl] puts the logo
 * on the reading side.
 */
data class GateViewModel(
    val id: Int?,
    val name: String?,
    val loaded: Boolean,
    val isRtl: Boolean,
)
