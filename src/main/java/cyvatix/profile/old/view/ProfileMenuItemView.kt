/*
 * Menu entry view whose icon, text, orientation and optional colors are read from XML attributes
 * once in init. setUp then inflates either the horizontal or the vertical layout and applies only
 * the attributes that were set, treating 0 as unset. The setters update the inflated children, and
 * setIcon and setText also keep their fields in step. setActive tints the icon and text with the
 * brand color or black and dims the inactive state.
 */
package cyvatix.profile.old.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import cyvatix.profile.R

class ProfileMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    @DrawableRes
    var iconId: Int
    @JvmField
    var text: String?
    val orientation: Int
    /**
     * 0 means the attribute was absent; setUp then keeps the layout's own color, and a color equal
     * to 0 is handled the same way.
     */
    @ColorInt val textColor: Int
    @ColorInt val iconColor: Int

    @ColorInt
    val activeColor = ContextCompat.getColor(context, R.color.brand_primary_500)

    @ColorInt
    val inactiveColor = Color.BLACK

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileMenuItemView
        )
        // These fields must be read before setUp runs, because typedArray is recycled right after
        // and cannot be read again.
        iconId = typedArray.getResourceId(R.styleable.ProfileMenuItemView_pm_icon, 0)
        text = typedArray.getString(R.styleable.ProfileMenuItemView_pm_text)
        // Any value other than ORIENTATION_HORIZONTAL picks the vertical layout, not only
        // ORIENTATION_VERTICAL.
        orientation =
            typedArray.getInt(R.styleable.ProfileMenuItemView_pm_orientation, ORIENTATION_HORIZONTAL)
        textColor = typedArray.getColor(R.styleable.ProfileMenuItemView_pm_text_color, 0)
        iconColor = typedArray.getColor(R.styleable.ProfileMenuItemView_pm_icon_color, 0)

        typedArray.recycle()
        setUp()
    }

    fun setText(text: String?) {
        this.text = text
        findViewById<TextView>(R.id.tvText).text = text
    }

    fun setActive(isActive: Boolean) {
        with(findViewById<ImageView>(R.id.ivIcon)) {
            if (isActive) {
                setColorFilter(activeColor)
            } else {
                setColorFilter(inactiveColor)
            }
        }

        with(findViewById<TextView>(R.id.tvText)) {
            if (isActive) {
                setTextColor(activeColor)
            } else {
                setTextColor(inactiveColor)
            }
        }

        // Inactive entries show the icon at 60% and the text at 87% opacity on top of the black
        // tint.
        findViewById<ImageView>(R.id.ivIcon).alpha = if (isActive) 1F else 0.6F
        findViewById<TextView>(R.id.tvText).alpha = if (isActive) 1F else 0.87F
    }

    fun setIcon(@DrawableRes iconId: Int) {
        this.iconId = iconId
        findViewById<ImageView>(R.id.ivIcon).setImageResource(iconId)
    }

    /**
     * Updates only the view and not the textColor field, so a later setActive call replaces this
     * color.
     */
    fun setTextColor(@ColorInt color: Int) {
        findViewById<TextView>(R.id.tvText).setTextColor(color)
    }

    fun setIconColor(@ColorInt color: Int) {
        findViewById<ImageView>(R.id.ivIcon).setColorFilter(color)
    }

    fun setUp() {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // attachToRoot is true, so the inflated children become part of this FrameLayout and
            // findViewById can reach them below.
            LayoutInflater.from(context).inflate(
                R.layout.view_profile_menu_horizontal,
                this,
                true
            )
        } else {
            LayoutInflater.from(context).inflate(
                R.layout.item_profile_menu_vertical,
                this,
                true
            )
        }

        if (iconId != 0) {
            findViewById<ImageView>(R.id.ivIcon).setImageResource(iconId)
        }
        text?.let { findViewById<TextView>(R.id.tvText).text = it }

        // The color setters run only for set attributes, so an absent color leaves the inflated
        // layout's own styling in place.
        if (textColor != 0) setTextColor(textColor)
        if (iconColor != 0) setIconColor(iconColor)
    }

    companion object {
        const val ORIENTATION_HORIZONTAL = 0
        const val ORIENTATION_VERTICAL = 1
    }
}
