/*
 * Draws a fixed-size marker and turns it into a bitmap. createBitmap lays the view out at its own
 * size and draws it into a new ARGB bitmap of that same size.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker.item

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.calbelor.core.R

/** A hotel's mark on the location picker's map: an accent dot with a white ring. */
class LocationPickerItemView(context: Context) : View(context) {

    private val size = (12 * resources.displayMetrics.density).toInt()
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() }
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.hl_accent) }

    override fun onDraw(canvas: Canvas) {
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, ring)
        // The dot takes 70% of the radius. At density 2 the marker is 24 px with a 12 px ring
        // radius and an 8.4 px dot, which leaves a 3.6 px rim.
        canvas.drawCircle(radius, radius, radius * 0.7f, dot)
    }

    fun createBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        layout(0, 0, size, size)
        draw(Canvas(bitmap))
        return bitmap
    }

    companion object {
        fun create(context: Context) = LocationPickerItemView(context)
    }
}
