package ru.cyvatix.ui.activity

/**
 * Placement of a tooltip shown by [TooltipDelegate]: [horizontalInset] is the smallest distance
 * kept from the screen's side edges, [verticalInset] the gap between the tooltip and the top of
 * its anchor view.
 */
class TooltipOptions(
    val horizontalInset: Int,
    val verticalInset: Int,
)
