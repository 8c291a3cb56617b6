/*
 * Draws an indeterminate circular loader as a full background ring with a moving arc on top, both
 * stroked with one thickness read from styled attributes. Two infinite linear animators share one
 * duration. The rotation animator moves the arc's angle and requests each redraw, while the sweep
 * animator only stores the arc length. onMeasure sizes the view and recomputes the bounds that
 * onDraw strokes. Attaching to a window starts both animators and detaching cancels them.
 */
package cyvatix.library.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

class Loader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.circularProgressIndicatorStyle,
    defStyleRes: Int = R.style.Widget_Cyvatix_Loader
) : View(context, attrs, defStyleAttr, defStyleRes) {

  private val paintMovingArc: Paint = Paint()
  private val paintStaticCircle: Paint = Paint()
  private val rect = RectF()

  private val rotateAnimator: ValueAnimator
  private val sweepAnimator: ValueAnimator

  /**
   * Both angles are in degrees: arcAngle runs 0..180 from rotateAnimator and sweepAngle runs
   * 0..180..0 from sweepAnimator.
   */
  private var arcAngle: Float = 0f
  private var sweepAngle: Float = 0f

  init {
    val array = context.obtainStyledAttributes(attrs, R.styleable.Loader, defStyleAttr, defStyleRes)
    // Attributes missing from both the layout and the style fall back to transparent colors, zero
    // thickness and zero duration.
    val color = array.getColor(R.styleable.Loader_loaderColor, Color.TRANSPARENT)

    val backgroundColor = array.getColor(R.styleable.Loader_loaderBackgroundColor, Color.TRANSPARENT)

    val thickness = array.getDimension(R.styleable.Loader_loaderThickness, 0f)

    val animDuration = array.getInt(R.styleable.Loader_loaderAnimationDuration, 0).toLong()

    with(paintMovingArc) {
      isAntiAlias = true
      style = Paint.Style.STROKE
      strokeWidth = thickness
      setColor(color)
      strokeJoin = Paint.Join.ROUND
      strokeCap = Paint.Cap.ROUND
    }

    with(paintStaticCircle) {
      isAntiAlias = true
      style = Paint.Style.STROKE
      strokeWidth = thickness
      setColor(backgroundColor)
      strokeJoin = Paint.Join.ROUND
      strokeCap = Paint.Cap.ROUND
    }
    // Recycled only after every attribute has been read, since the array must not be used after
    // this call.
    array.recycle()

    rotateAnimator = ValueAnimator.ofFloat(0f, 180f).apply {
      repeatMode = ValueAnimator.RESTART
      repeatCount = ValueAnimator.INFINITE
      duration = animDuration
      interpolator = LinearInterpolator()
      addUpdateListener {
        arcAngle = animatedValue as Float
        invalidate()
      }
    }

    // The sweep rises to 180 at half the duration and falls back to 0 by the end, so each rotation
    // cycle holds one grow and shrink.
    sweepAnimator = ValueAnimator.ofFloat(0f, 180f, 0f).apply {
      repeatMode = ValueAnimator.RESTART
      repeatCount = ValueAnimator.INFINITE
      duration = animDuration
      interpolator = LinearInterpolator()
      addUpdateListener {
        // No invalidate here, so a new sweep shows on the next redraw requested by the rotation
        // listener.
        sweepAngle = animatedValue as Float
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    // The wanted size is the suggested minimum, taken from minWidth/minHeight or the background's
    // size.
    val desiredWidth = suggestedMinimumWidth
    val desiredHeight = suggestedMinimumHeight

    val finalWidth = when (widthMode) {
      MeasureSpec.EXACTLY -> widthSize
      MeasureSpec.AT_MOST -> min(desiredWidth, widthSize)
      MeasureSpec.UNSPECIFIED -> desiredWidth
      else -> desiredWidth
    }
    val finalHeight = when (heightMode) {
      MeasureSpec.EXACTLY -> heightSize
      MeasureSpec.AT_MOST -> min(desiredHeight, heightSize)
      MeasureSpec.UNSPECIFIED -> desiredHeight
      else -> desiredHeight
    }

    setMeasuredDimension(finalWidth, finalHeight)
    // The bounds are recomputed on every measure, so onDraw always uses the latest measured size.
    invalidateRect(finalWidth, finalHeight)
  }

  /**
   * Fits the largest centered square, inset by half the stroke plus 1px so the stroke stays inside
   * the view; e.g. 100x60 with stroke 4 gives x = 20 and bounds (23, 3, 77, 57), a 54x54 square.
   */
  fun invalidateRect(xSize: Int, ySize: Int) {
    val strokeWidth = paintMovingArc.strokeWidth
    if (xSize > ySize) {
      val x: Float = (xSize - ySize) / 2f
      rect.set(1f + strokeWidth / 2 + x, 1f + strokeWidth / 2, xSize - x - strokeWidth / 2 - 1, ySize - strokeWidth / 2 - 1)
    } else if (xSize < ySize) {
      val y: Float = (ySize - xSize) / 2f
      rect.set(1f + strokeWidth / 2, 1f + strokeWidth / 2 + y, xSize - strokeWidth / 2 - 1, ySize - y - strokeWidth / 2 - 1)
    } else {
      rect.set(1f + strokeWidth / 2, 1f + strokeWidth / 2, xSize - strokeWidth / 2 - 1, ySize - strokeWidth / 2 - 1)
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawOval(rect, paintStaticCircle)
    // Below 90 the arc starts at 270 + arcAngle and sweeps clockwise; from 90 on it starts at
    // arcAngle + 90 and sweeps back, e.g. arcAngle 120 with sweep 90 starts at 210 and ends at
    // 120.
    canvas.drawArc(rect, if (arcAngle >= 90f) arcAngle + 90f else 270f + arcAngle, if (arcAngle >= 90f) -sweepAngle else sweepAngle, false, paintMovingArc)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    startAnimation()
  }

  override fun onDetachedFromWindow() {
    // Cancels before the superclass detaches, so no update listener calls invalidate on a detached
    // view.
    stopAnimation()
    super.onDetachedFromWindow()
  }

  fun stopAnimation() {
    rotateAnimator.cancel()
    sweepAnimator.cancel()
  }

  fun startAnimation() {
    // Started back to back with equal durations, so the sweep cycle stays aligned with the
    // rotation cycle.
    sweepAnimator.start()
    rotateAnimator.start()
  }
}
