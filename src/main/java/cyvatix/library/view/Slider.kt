/*
 * A range slider that draws a track, the selected range and one or two thumbs, with values held
 * within min..max. Every value change goes through setValue. It snaps values to the adapter's
 * scale, or to whole numbers when sticky, and keeps valueFrom at or below valueTo. position and
 * valueAt convert between values and x coordinates through the optional interpolator. On a press,
 * a touch picks the nearer thumb and moves it through move, the only place the listener is called.
 */
package cyvatix.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cyvatix.library.view.slider.adapter.ScaleAdapter
import cyvatix.library.view.slider.interpolator.Interpolator
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A range slider: two thumbs (or only the upper one) over the boundary [min]..[max]. Values set
 * from code are not reported; a drag reports every move while the slider is pressed and once more
 * on release, unpressed.
 */
class Slider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 2 * density }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ACCENT; strokeWidth = 3 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ACCENT }

    private var min = 0f
    private var max = 100f
    private var valueFrom = min
    /**
     * Public to read but set only through setValue, so the value is snapped and kept in order.
     */
    var valueTo = max
        private set
    /**
     * In single thumb mode, valueFrom is pinned to min and its thumb is not drawn.
     */
    private var isSingleThumb = false
    private var isSticky = false
    /**
     * When set and not empty, the thumbs rest only on its values.
     */
    private var adapter: ScaleAdapter<*>? = null
    /** The same listener as [setOnValuesChangedListener] sets. */
    @set:JvmName("assignOnValuesChangedListener")
    var onValuesChangedListener: OnValuesChangedListener? = null

    /** Spreads the values unevenly over the track (null: evenly). */
    @set:JvmName("assignInterpolator")
    var interpolator: Interpolator? = null
        set(value) {
            field = value
            // Only redraws. The stored values are not snapped again.
            invalidate()
        }

    /** A single thumb's value (the upper one). */
    @set:JvmName("assignValue")
    var value: Float
        get() = valueTo
        set(value) = setValue(valueFrom, value)

    /**
     * Sets the upper value and keeps the lower one.
     */
    fun setValue(value: Float) {
        this.value = value
    }
    /**
     * Tells which thumb the current touch moves, with true meaning the lower one. It is chosen on
     * ACTION_DOWN and chosen again in move when the thumbs overlap.
     */
    private var draggingFrom = false

    fun setOnValuesChangedListener(listener: OnValuesChangedListener?) {
        this.onValuesChangedListener = listener
    }

    fun setBoundary(min: Float, max: Float) {
        this.min = min
        // A max below min is raised to min, which leaves an empty boundary: setBoundary(10f, 5f)
        // gives 10..10. The next line snaps the current values into the new bounds.
        this.max = maxOf(min, max)
        setValue(valueFrom, valueTo)
    }

    fun setValue(valueFrom: Float, valueTo: Float) {
        // The upper value is snapped first because it caps the lower one. With no adapter and not
        // sticky, setValue(70f, 40f) gives valueTo 40 and valueFrom 40.
        this.valueTo = snap(valueTo)
        this.valueFrom = if (isSingleThumb) min else snap(valueFrom).coerceAtMost(this.valueTo)
        invalidate()
    }

    /**
     * Snaps the current values to the new scale at once.
     */
    fun setAdapter(adapter: ScaleAdapter<*>) {
        this.adapter = adapter
        setValue(valueFrom, valueTo)
    }

    /** A sticky slider stops only at whole values. */
    fun setSticky(isSticky: Boolean) {
        // Unlike the other setters, this does not snap the current values again. Stickiness takes
        // effect from the next setValue.
        this.isSticky = isSticky
    }

    fun setSingleThumb(isSingleThumb: Boolean) {
        this.isSingleThumb = isSingleThumb
        // Applying the values again pins valueFrom to min when the slider switches to a single
        // thumb.
        setValue(valueFrom, valueTo)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height fits one thumb's diameter plus vertical padding. The width comes from what
        // the parent offers.
        val height = (thumbRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(left(), y, right(), y, trackPaint)
        // The accent segment between the thumbs. With a single thumb it starts at valueFrom, which
        // is min.
        canvas.drawLine(position(valueFrom), y, position(valueTo), y, rangePaint)
        if (!isSingleThumb) canvas.drawCircle(position(valueFrom), y, thumbRadius, thumbPaint)
        canvas.drawCircle(position(valueTo), y, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled slider does not consume touches, so they go on to other views.
        if (!isEnabled) return false
        val value = valueAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                isPressed = true
                // Picks the thumb nearer the touch, and a tie goes to the upper one. With values
                // 20..80, a touch at 40 is 20 from the lower thumb and 40 from the upper, so the
                // lower thumb moves.
                draggingFrom = !isSingleThumb && abs(value - valueFrom) < abs(value - valueTo)
                move(value)
            }
            MotionEvent.ACTION_MOVE -> move(value)
            // Pressed is cleared before the last move, so the final listener call sees isPressed
            // false.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPressed = false
                move(value)
            }
            else -> return false
        }
        return true
    }

    private fun move(value: Float) {
        // When both thumbs share one value, the direction decides which follows. A smaller value
        // moves the lower thumb, any other the upper one.
        if (!isSingleThumb && valueFrom == valueTo) draggingFrom = value < valueFrom
        // The upper value is floored at the lower one, so the upper thumb stops when it reaches
        // the lower thumb. setValue caps the lower thumb at the upper one.
        if (draggingFrom) setValue(value, valueTo) else setValue(valueFrom, value.coerceAtLeast(valueFrom))
        // Called on every move event, even when snapping leaves the values unchanged.
        onValuesChangedListener?.onValuesChanged(this, valueFrom, valueTo)
    }

    private fun snap(value: Float): Float {
        // Clamps first, so the scale lookup and sticky rounding only ever see values within the
        // boundary.
        val inRange = value.coerceIn(min, max)
        val scale = adapter
        return when {
            scale != null && scale.getCount() > 0 ->
                (0 until scale.getCount()).map { scale.getValue(it).toFloat() }.minByOrNull { abs(it - inRange) }!!
            // Rounds to the nearest whole number, then clamps again, so with max 9.5 a value of
            // 9.5 rounds to 10 and is brought back to 9.5.
            isSticky -> inRange.roundToInt().toFloat().coerceIn(min, max)
            else -> inRange
        }
    }

    /**
     * The track is inset by one thumb radius so that thumbs at either end are drawn whole.
     */
    private fun left() = paddingLeft + thumbRadius

    private fun right() = width - paddingRight - thumbRadius

    private fun position(value: Float): Float {
        // An empty boundary puts every value at the left end and avoids dividing by zero.
        if (max == min) return left()
        // position passes true and valueAt passes false, so the two calls convert in opposite
        // directions.
        val scaled = interpolator?.interpolate(min, max, value, true) ?: value
        // With min 0, max 100 and 200 pixels between left() and right(), a value of 25 lands 50
        // pixels right of left().
        return left() + (right() - left()) * (scaled - min) / (max - min)
    }

    private fun valueAt(x: Float): Float {
        // A view too narrow for a track maps every touch to min.
        if (right() <= left()) return min
        // x is clamped to the track, so touches beyond either end give min or max. With the same
        // 0..100 over 200 pixels, x 100 pixels right of left() gives 50.
        val linear = min + (max - min) * ((x - left()) / (right() - left())).coerceIn(0f, 1f)
        return interpolator?.interpolate(min, max, linear, false) ?: linear
    }

    /** Sets the [interpolator]. */
    fun setInterpolator(interpolator: Interpolator?) {
        this.interpolator = interpolator
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnValuesChangedListener {
        fun onValuesChanged(slider: Slider, valueFrom: Float, valueTo: Float)
    }

    private companion object {
        val ACCENT = Color.parseColor("#FF6D00")
    }
}
