/*
 * Builds a toolbar whose navigation icon is chosen by an integer mode read from XML attributes and
 * optionally tinted with a color from the same attributes. The constructor reads both attributes,
 * stores the color, and only then applies the mode, because setNavigationMode reads the stored
 * color. setNavigationMode can be called later to swap the icon, and createNavigationIcon maps the
 * mode to a drawable.
 */
package com.calbelor.ui.view.appbar

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.calbelor.ui.view.R

open class AppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Fixed at construction; when the attribute is absent it holds -1, and it is compared against
     * 0 to decide whether to tint.
     */
    val navigationIconColor: Int;

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.AppBar,
            defStyleAttr,
            0
        )
        val navMode = a.getInt(
            R.styleable.AppBar_navigationType,
            0
        )
        navigationIconColor = a.getColor(
            R.styleable.AppBar_navigationIconColor,
            -1
        )
        a.recycle()

        // Must run after navigationIconColor is assigned, since setNavigationMode reads it.
        setNavigationMode(navMode)
    }

    fun setNavigationMode(navMode: Int) {
        val navIcon = createNavigationIcon(navMode)
        // A color of 0 skips tinting; otherwise SRC_ATOP recolors the icon's opaque pixels and
        // keeps its transparency, and a null icon (unknown mode) is simply set as no icon.
        if (navigationIconColor != 0) {
            navIcon?.setColorFilter(navigationIconColor, PorterDuff.Mode.SRC_ATOP)
        }
        navigationIcon = navIcon
    }

    // 1 - back arrow, 2 - close, 3 - search, anything else - no icon
    fun createNavigationIcon(navigationType: Int): Drawable? {
        return when (navigationType) {
            1 -> {
                createArrowDrawable()
            }
            2 -> {
                ContextCompat.getDrawable(context, R.drawable.hl_ic_appbar_close)
            }
            3 -> {
                ContextCompat.getDrawable(context, R.drawable.hl_ic_appbar_search)
            }
            else -> null
        }
    }

    fun createArrowDrawable(): DrawerArrowDrawable {
        return DrawerArrowDrawable(context).apply {
            // A progress of 1 draws the arrow shape rather than the hamburger lines, and alpha 255
            // makes it fully opaque.
            progress = 1f
            alpha = 255
        }
    }

    companion object
}
