/*
 * Draws a grid of dots, maxWeeksCount rows by seven columns, and highlights a date range over it
 * with filled rounded shapes and day numbers. On layout, fillPointsMatrix turns the view size,
 * padding and selectionCornerRadius into a pixel centre for each cell in pointsMatrix.
 * setSelectionDateRange fills pointsInfoMatrix from DateRangePointsFactory, which marks each cell
 * as selected, hidden or weekend and gives its day. prepareDrawing joins both matrices into flat
 * dot arrays and into one or two selection paths built from cell corners. onDraw paints dots, then
 * paths, then labels. A range set before the first layout is measured against all-zero centres
 * until onLayout runs prepareDrawing again.
 */
package com.ixdelia.ui.daterange

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.Px

import cyvatix.common.ui.util.dpToPx
import cyvatix.common.ui.util.getColor

import com.ixdelia.ui.R

import org.threeten.bp.LocalDate

import kotlin.math.min

class DateRangeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * drawPoints uses strokeWidth and strokeCap, so each weekday dot is a round 2dp spot. Its
     * colour comes from dr_weekday_point_color or weekdayPointColor.
     */
    private val weekdayPointPaint: Paint =
        Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = dpToPx(2)
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }

    /**
     * Weekend counterpart of weekdayPointPaint, used only for the weekendsPoints array.
     */
    private val weekendPointPaint: Paint =
        Paint().apply {
            style = Paint.Style.FILL
            strokeWidth = dpToPx(2)
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }

    /**
     * Centre alignment lets onDraw pass a cell's x coordinate directly as the label position for
     * selected weekday cells.
     */
    private val weekdaySelectedTextPaint: Paint =
        TextPaint().apply {
            isAntiAlias = true
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
        }

    /**
     * Label paint for selected weekend cells. The selectedTextSize setter keeps its size equal to
     * the weekday paint's size.
     */
    private val weekendSelectedTextPaint: Paint =
        TextPaint().apply {
            isAntiAlias = true
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
        }

    private val selectionPaint: Paint =
        Paint().apply {
            style = Paint.Style.FILL
            // Software layer so the selection shadow layer is rendered
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

    /**
     * Rebuilt by prepareDrawing. It holds two paths when calcSelectionPath splits the range into
     * separate row pieces, and one path otherwise.
     */
    private val selectionPaths: MutableList<Path> = mutableListOf()

    /**
     * Flat x,y pairs in the form Canvas.drawPoints expects, so the length is twice the number of
     * visible weekday cells.
     */
    private var weekdaysPoints = floatArrayOf()
    private var weekendsPoints = floatArrayOf()
    /**
     * Read once from dr_max_weeks_count, with a default of 6. It sets the row count of both
     * matrices and the divisor of the vertical step.
     */
    private val maxWeeksCount: Int
    /**
     * Pixel centre of each cell, indexed [week row][day column]. fillPointsMatrix overwrites the
     * entries in place on every layout pass.
     */
    private val pointsMatrix: Array<Array<Pair<Float, Float>>>
    /**
     * Per-cell state, replaced as a whole by setSelectionDateRange. Until then every cell holds a
     * default PointInfo.
     */
    private var pointsInfoMatrix: Array<Array<PointInfo>>

    /**
     * The colour properties write straight into their paint and only invalidate, because no
     * geometry depends on colour.
     */
    @get:ColorInt
    @setparam:ColorInt
    var weekdayPointColor: Int
        get() = weekdayPointPaint.color
        set(value) {
            weekdayPointPaint.color = value
            invalidate()
        }

    @get:ColorInt
    @setparam:ColorInt
    var weekendPointColor: Int
        get() = weekendPointPaint.color
        set(value) {
            weekendPointPaint.color = value
            invalidate()
        }

    @get:ColorInt
    @setparam:ColorInt
    var weekdaySelectedTextColor: Int
        get() = weekdaySelectedTextPaint.color
        set(value) {
            weekdaySelectedTextPaint.color = value
            invalidate()
        }

    @get:ColorInt
    @setparam:ColorInt
    var weekendSelectedTextColor: Int
        get() = weekendSelectedTextPaint.color
        set(value) {
            weekendSelectedTextPaint.color = value
            invalidate()
        }

    @get:ColorInt
    @setparam:ColorInt
    var selectionColor: Int
        get() = selectionPaint.color
        set(value) {
            selectionPaint.color = value
            invalidate()
        }

    /**
     * This radius also sets the grid margin in calcCalendarDimensions. The setter only
     * invalidates, so cell centres and paths use a new radius only after the next layout or
     * selection change.
     */
    var selectionCornerRadius: Float = dpToPx(16)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Colour of the shadow layer that setSelectionShadow puts on selectionPaint.
     */
    var shadowColor: Int = getColor(R.color.date_range_selection_shadow)
        set(value) {
            field = value
            setSelectionShadow(value)
            invalidate()
        }

    /**
     * Adds or removes the shadow layer on selectionPaint. The shadow is drawn only because the
     * view uses a software layer.
     */
    var shouldDisplayShadow: Boolean = true
        set(value) {
            field = value

            if (value) {
                setSelectionShadow(shadowColor)
            } else {
                selectionPaint.clearShadowLayer()
            }
            invalidate()
        }

    /**
     * The getter reads only the weekday paint. The setter writes both paints so the two label
     * sizes never differ.
     */
    @get:Px
    @setparam:Px
    var selectedTextSize: Float
        get() = weekdaySelectedTextPaint.textSize
        set(value) {
            weekdaySelectedTextPaint.textSize = value
            weekendSelectedTextPaint.textSize = value
            invalidate()
        }

    /**
     * Blur radius 10px, shifted 1px right and 4px down.
     */
    private fun setSelectionShadow(@ColorInt color: Int) {
        selectionPaint.setShadowLayer(10f, 1f, 4f, color)
    }

    /**
     * Reads the XML attributes, each with a resource default. maxWeeksCount must be assigned
     * before the two matrices, because it sets their size.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.DateRangeView).apply {
            weekdayPointPaint.color = getColor(
                R.styleable.DateRangeView_dr_weekday_point_color,
                getColor(R.color.date_range_primary)
            )
            weekendPointPaint.color = getColor(
                R.styleable.DateRangeView_dr_weekend_point_color,
                getColor(R.color.date_range_accent)
            )
            weekdaySelectedTextPaint.color = getColor(
                R.styleable.DateRangeView_dr_weekday_text_color,
                getColor(R.color.date_range_text_primary)
            )
            // Both text paints read the same dr_selected_text_size attribute.
            weekdaySelectedTextPaint.textSize = getDimension(
                R.styleable.DateRangeView_dr_selected_text_size,
                dpToPx(10)
            )
            weekendSelectedTextPaint.color = getColor(
                R.styleable.DateRangeView_dr_weekend_text_color,
                getColor(R.color.date_range_text_accent)
            )
            weekendSelectedTextPaint.textSize = getDimension(
                R.styleable.DateRangeView_dr_selected_text_size,
                dpToPx(10)
            )
            selectionPaint.color = getColor(
                R.styleable.DateRangeView_dr_selection_color,
                getColor(android.R.color.white)
            )
            shouldDisplayShadow = getBoolean(
                R.styleable.DateRangeView_dr_display_shadow,
                true
            )
            shadowColor = getColor(
                R.styleable.DateRangeView_dr_shadow_color,
                getColor(R.color.date_range_selection_shadow)
            )

            // The shadowColor setter just above adds a shadow layer whatever shouldDisplayShadow
            // says, so this step makes the final state follow the flag.
            if (shouldDisplayShadow) {
                setSelectionShadow(shadowColor)
            } else {
                selectionPaint.clearShadowLayer()
            }

            selectionCornerRadius =
                getDimension(
                    R.styleable.DateRangeView_dr_selection_corner_radius,
                    dpToPx(16)
                )
            maxWeeksCount = getInt(
                R.styleable.DateRangeView_dr_max_weeks_count,
                6
            )
            // Seven columns matches the divisor 6 in calcCalendarDimensions: six steps span seven
            // dots.
            pointsMatrix = Array(maxWeeksCount) { Array(7) { 0f to 0f } }
            pointsInfoMatrix = Array(maxWeeksCount) { Array(7) { PointInfo() } }
            // The TypedArray is released here, so no attribute can be read after this line.
            recycle()
        }
    }

    /**
     * For AT_MOST and EXACTLY specs the full offered size is taken, so wrap_content fills the
     * space the parent allows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // If the parent gives no bound, the suggested minimum size is passed to
        // setMeasuredDimension.
        val desiredWidth: Int = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            suggestedMinimumWidth
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        val desiredHeight: Int = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            suggestedMinimumHeight
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * The view size is known here. pointsMatrix must be filled before prepareDrawing, because the
     * dot arrays and the selection corners are read from it.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        fillPointsMatrix()
        prepareDrawing()
    }

    /**
     * The order matters: selection paths cover the dots of selected cells, and the labels are
     * drawn last so they sit on top of the fill.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPoints(weekdaysPoints, weekdayPointPaint)
        canvas.drawPoints(weekendsPoints, weekendPointPaint)
        selectionPaths.forEach { canvas.drawPath(it, selectionPaint) }

        // Only selected cells get a label. A dayOfMonth of 0 or less is shown as a middle dot
        // instead of a number.
        pointsInfoMatrix.forEachIndexed { rowIndex, row ->
            row.forEachIndexed { dayOfWeekIndex, pointInfo ->
                if (pointInfo.isSelected) {
                    val (x, y) = pointsMatrix[rowIndex][dayOfWeekIndex]
                    val textPaint = if (pointInfo.isWeekend) weekendSelectedTextPaint else weekdaySelectedTextPaint
                    canvas.drawText(
                        if (pointInfo.dayOfMonth > 0) {
                            pointInfo.dayOfMonth.toString()
                        } else {
                            "·"
                        },
                        x,
                        y - (textPaint.descent() + textPaint.ascent()) / 2, // vertically centers the text on the point
                        textPaint
                    )
                }
            }
        }
    }

    /**
     * Cell centres are not recalculated here. The new state is combined with the current
     * pointsMatrix.
     */
    fun setSelectionDateRange(from: LocalDate, to: LocalDate) {
        pointsInfoMatrix = DateRangePointsFactory.make(from, to, maxWeeksCount, DAYS_IN_WEEK)
        prepareDrawing()
        invalidate()
    }

    /**
     * The list is cleared first so paths from an earlier selection do not pile up.
     */
    private fun prepareDrawing() {
        calcPointsCoordsArrays()
        selectionPaths.clear()
        selectionPaths.addAll(calcSelectionPath())
    }

    /**
     * The two arrays split the non-hidden cells by isWeekend, so each visible cell is drawn once.
     */
    private fun calcPointsCoordsArrays() {
        weekdaysPoints = convertCoordsMatrixToArrayForDayRange(false)
        weekendsPoints = convertCoordsMatrixToArrayForDayRange(true)
    }

    /**
     * Scans rows top to bottom and columns left to right. The first selected cell gives
     * firstSelected*, the last one gives leftBottom* (the end of the range), and minPointDayOfWeek
     * and maxPointXIndex track the outer columns. With nothing selected, every index stays 0 and
     * corners are built around cell [0][0]. Example: Wednesday in row 0 to Monday in row 2 gives
     * first (0,2), last (2,0), min 0, max 6.
     */
    private fun calcSelectionPath(): List<Path> {
        var firstSelectedPointRow = 0
        var firstSelectedPointDayOfWeek = 0
        var minPointDayOfWeek = 0
        var maxPointXIndex = 0
        var leftBottomPointRow = 0
        var leftBottomPointDayOfWeek = 0
        var firstPoint = false

        pointsInfoMatrix.forEachIndexed { rowIndex, row ->
            row.forEachIndexed { dayOfWeekIndex, pointInfo ->
                if (!firstPoint && pointInfo.isSelected) {
                    firstSelectedPointRow = rowIndex
                    firstPoint = true
                    firstSelectedPointDayOfWeek = dayOfWeekIndex
                    minPointDayOfWeek = firstSelectedPointDayOfWeek
                    maxPointXIndex = firstSelectedPointDayOfWeek
                }

                if (pointInfo.isSelected) {
                    if (dayOfWeekIndex < minPointDayOfWeek) {
                        minPointDayOfWeek = dayOfWeekIndex
                    }
                    if (dayOfWeekIndex > maxPointXIndex) {
                        maxPointXIndex = dayOfWeekIndex
                    }

                    leftBottomPointRow = rowIndex
                    leftBottomPointDayOfWeek = dayOfWeekIndex
                }
            }
        }

        // True only when a row exists below the first cell, the cell below it is unselected and
        // the range ends on a later row. Example: Saturday (0,5) to Tuesday (1,1) has no
        // overlapping column, so it is drawn as two pieces.
        val selectionMoreThanOneRow = firstSelectedPointRow + 1 < maxWeeksCount &&
            !pointsInfoMatrix[firstSelectedPointRow + 1][firstSelectedPointDayOfWeek].isSelected &&
            firstSelectedPointRow != leftBottomPointRow

        val topLeftCoord = SelectionCornerInfo(
            coord = calcCornerCoord(
                pointsMatrix[firstSelectedPointRow][firstSelectedPointDayOfWeek],
                CornerLocation.TOP_LEFT
            ),
            needCircleShape = true
        )

        val topRightCoord = SelectionCornerInfo(
            coord = calcCornerCoord(
                pointsMatrix[firstSelectedPointRow][maxPointXIndex],
                CornerLocation.TOP_RIGHT
            ),
            needCircleShape = true
        )

        // This is the right-hand step: the bottom-right of the row above the last row at the max
        // column. It is null when the range stays in one row or ends in the max column.
        val topRightCoordTwoRowSelection =
            if (firstSelectedPointRow <= leftBottomPointRow - 1 && maxPointXIndex != leftBottomPointDayOfWeek) {
                SelectionCornerInfo(
                    coord = calcCornerCoord(
                        pointsMatrix[leftBottomPointRow - 1][maxPointXIndex],
                        CornerLocation.BOTTOM_RIGHT
                    ),
                    needCircleShape = true
                )
            } else {
                null
            }

        // Pairs with the right-hand step and marks the top-right of the last cell. In the
        // single-shape case its needCircleShape is false, because it is an inner corner of the
        // staircase.
        val topRightCoordOneRowSelection =
            if (topRightCoordTwoRowSelection != null) {
                SelectionCornerInfo(
                    coord = calcCornerCoord(
                        pointsMatrix[leftBottomPointRow][leftBottomPointDayOfWeek],
                        CornerLocation.TOP_RIGHT
                    ),
                    needCircleShape = selectionMoreThanOneRow
                )
            } else {
                null
            }

        val bottomRightCoord = SelectionCornerInfo(
            coord = calcCornerCoord(
                pointsMatrix[leftBottomPointRow][leftBottomPointDayOfWeek],
                CornerLocation.BOTTOM_RIGHT
            ),
            needCircleShape = true
        )

        val bottomLeftCoordBeforeJoiningCircle = SelectionCornerInfo(
            coord = calcCornerCoord(
                pointsMatrix[leftBottomPointRow][minPointDayOfWeek],
                CornerLocation.BOTTOM_LEFT
            ),
            needCircleShape = true
        )

        // This is the left-hand step: the top-left of the second row at the min column. It is null
        // for one row, or when the first cell already sits in the min column.
        val bottomLeftCoordTwoRowSelection =
            if (firstSelectedPointRow + 1 <= leftBottomPointRow && minPointDayOfWeek != firstSelectedPointDayOfWeek) {
                SelectionCornerInfo(
                    coord = calcCornerCoord(
                        pointsMatrix[min(firstSelectedPointRow + 1, leftBottomPointRow)][minPointDayOfWeek],
                        CornerLocation.TOP_LEFT
                    ),
                    needCircleShape = true
                )
            } else {
                null
            }

        // Pairs with the left-hand step at the bottom-left of the first cell. In the single-shape
        // case it is also an inner corner.
        val bottomLeftCoordOneRowSelection =
            if (bottomLeftCoordTwoRowSelection != null) {
                SelectionCornerInfo(
                    coord = calcCornerCoord(
                        pointsMatrix[firstSelectedPointRow][firstSelectedPointDayOfWeek],
                        CornerLocation.BOTTOM_LEFT
                    ),
                    needCircleShape = selectionMoreThanOneRow
                )
            } else {
                null
            }

        // Example (0,5) to (1,1): one rectangle over cells (0,5)-(0,6) and one over (1,0)-(1,1).
        // Otherwise the corners form one clockwise outline, and listOfNotNull drops the missing
        // steps. Example (0,2) to (2,0): TL(0,2), TR(0,6), BR(1,6), TR(2,0), BR(2,0), BL(2,0),
        // TL(1,0), BL(0,2).
        return if (selectionMoreThanOneRow) {
            listOf(
                DataRangeSelectionPathBuilder.build(
                    pathCornerRadius = selectionCornerRadius,
                    cornersInfo = listOfNotNull(
                        topLeftCoord,
                        topRightCoord,
                        topRightCoordTwoRowSelection,
                        bottomLeftCoordOneRowSelection
                    )
                ),
                DataRangeSelectionPathBuilder.build(
                    pathCornerRadius = selectionCornerRadius,
                    cornersInfo = listOfNotNull(
                        bottomLeftCoordTwoRowSelection,
                        topRightCoordOneRowSelection,
                        bottomRightCoord,
                        bottomLeftCoordBeforeJoiningCircle
                    )
                )
            )
        } else {
            listOf(
                DataRangeSelectionPathBuilder.build(
                    pathCornerRadius = selectionCornerRadius,
                    cornersInfo = listOfNotNull(
                        topLeftCoord,
                        topRightCoord,
                        topRightCoordTwoRowSelection,
                        topRightCoordOneRowSelection,
                        bottomRightCoord,
                        bottomLeftCoordBeforeJoiningCircle,
                        bottomLeftCoordTwoRowSelection,
                        bottomLeftCoordOneRowSelection
                    )
                )
            )
        }
    }

    /**
     * Moves the point by half a step on each axis, so neighbouring cells share corners. Example:
     * centre (100,50) with steps 40 and 30 gives TOP_LEFT at (80,35).
     */
    private fun calcCornerCoord(pointCoord: Pair<Float, Float>, cornerLocation: CornerLocation): Pair<Float, Float> {
        val (xCoord, yCoord) = pointCoord
        val calendarDimensions = calcCalendarDimensions()
        val halfXStep = calendarDimensions.xStep / 2
        val halfYStep = calendarDimensions.yStep / 2

        return when (cornerLocation) {
            CornerLocation.TOP_LEFT -> xCoord - halfXStep to yCoord - halfYStep
            CornerLocation.TOP_RIGHT -> xCoord + halfXStep to yCoord - halfYStep
            CornerLocation.BOTTOM_LEFT -> xCoord - halfXStep to yCoord + halfYStep
            CornerLocation.BOTTOM_RIGHT -> xCoord + halfXStep to yCoord + halfYStep
        }
    }

    /**
     * Fills the matrix row by row. Example: startX 17 and xStep 44.33 place the columns at 17,
     * 61.33 and so on up to 283.
     */
    private fun fillPointsMatrix() {
        var curX: Float
        var curY: Float
        val calendarDimensions = calcCalendarDimensions()
        val startX = calendarDimensions.xStart
        val startY = calendarDimensions.yStart
        val xStep = calendarDimensions.xStep
        val yStep = calendarDimensions.yStep
        curY = startY
        pointsMatrix.forEach { row ->
            curX = startX
            for (j in row.indices) {
                row[j] = Pair(curX, curY)
                curX += xStep
            }
            curY += yStep
        }
    }

    /**
     * The margin is the corner radius plus half a dot, so a rounded selection around an edge cell
     * stays inside the padding. Example: width 300, no padding, radius 16, dot 2 give margin 17,
     * startX 17, endX 283 and xStep 266/6 ≈ 44.33. yStep divides by the row count minus one in the
     * same way.
     */
    private fun calcCalendarDimensions(): CalendarDimensions {
        val pointSize = dpToPx(2)
        val selectedTextMaxSize = selectionCornerRadius
        val halfMaxTextSize = (selectedTextMaxSize + pointSize / 2)
        val startX: Float = paddingStart + halfMaxTextSize
        val endX = width - paddingEnd - halfMaxTextSize
        val startY = paddingTop + halfMaxTextSize
        val endY = height - paddingBottom - halfMaxTextSize
        val xStep: Float = (endX - startX) / 6
        val yStep: Float = (endY - startY) / (maxWeeksCount - 1)
        return CalendarDimensions(startX, startY, xStep, yStep)
    }

    /**
     * Hidden cells get no dot. The output is [x0, y0, x1, y1, ...] in row-major order.
     */
    private fun convertCoordsMatrixToArrayForDayRange(forWeekend: Boolean): FloatArray {
        val pointsList = mutableListOf<Float>()

        for (rowIndex in pointsMatrix.indices) {
            for (columnIndex in pointsMatrix[rowIndex].indices) {
                val pointInfo = pointsInfoMatrix[rowIndex][columnIndex]
                if (!pointInfo.isHidden && pointInfo.isWeekend == forWeekend) {
                    val (x, y) = pointsMatrix[rowIndex][columnIndex]
                    pointsList += listOf(x, y)
                }
            }
        }
        return pointsList.toFloatArray()
    }

    private companion object {
        /**
         * Passed to DateRangePointsFactory as the column count of the matrix it builds.
         */
        private const val DAYS_IN_WEEK = 7
    }
}
