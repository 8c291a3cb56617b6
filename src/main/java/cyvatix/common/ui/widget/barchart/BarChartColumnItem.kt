package cyvatix.common.ui.widget.barchart

/**
 * One column of a [CenteredBarchartView]: [id] names it (items are kept sorted by id), [value] is
 * its height as a share of the tallest (0..1), null when the column's value is unknown; [label]
 * is written under it and an [isAccent] column is drawn in the accent colour.
 */
data class BarChartColumnItem(
    val id: String,
    val value: Float?,
    val label: String,
    val isAccent: Boolean
)
