package com.calbelor.ui.screen.searchform.nested.destination

import com.calbelor.sdk.model.params.DestinationData

/** A row of the destination picker: its [title], the place it lies in ([subtitle]) and what a tap picks. */
data class DestinationItem(
    val title: String,
    val subtitle: String,
    val destination: DestinationData,
)
