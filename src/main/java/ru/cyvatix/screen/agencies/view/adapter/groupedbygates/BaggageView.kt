/*
 * Renders checked baggage and hand baggage for one offer as two blocks, each with an icon, a
 * colored text and an optional dimensions line. bindData runs bindBaggage and then bindHandbags.
 * Each of these picks the icon and text color from the BaggageInfo type, then fills the text from
 * the description. Each block's visibility is set in two passes, so a later hide rule overrides
 * the earlier visibility. Text colors are theme attributes resolved through getColor.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.google.android.material.color.MaterialColors
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.agencies.model.BaggageDescription

class BaggageView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * The two calls touch separate view ids, so neither overwrites the other's views.
     */
    fun bindData(baggageDescription: BaggageDescription) {
        bindBaggage(baggageDescription)
        bindHandbags(baggageDescription)
    }

    /**
     * Both stub views are toggled together and the flag is applied as is, so passing false hides
     * them.
     */
    fun showDimensionsFixedSize(showEmptyDimensionsPlaceholders: Boolean) {
        findViewById<View>(R.id.emptyStubBaggageView).isVisible = showEmptyDimensionsPlaceholders
        findViewById<View>(R.id.emptyStubHandbaggageView).isVisible = showEmptyDimensionsPlaceholders
    }

    fun bindBaggage(baggageDescription: BaggageDescription) {
        // This when covers each BaggageInfo.Type case and sets only the icon, its content
        // description and the text color; text and visibility are decided below.
        when (baggageDescription.baggageType) {
            BaggageInfo.Type.NO_BAGGAGE_INFO -> {
                findViewById<ImageView>(R.id.ivBaggage).run {
                    setImageResource(R.drawable.ic_baggage_unknown)
                    contentDescription = "baggage_unknown"
                }
                findViewById<TextView>(R.id.tvBaggage).setTextColor(getColor(R.attr.colorIcons))
            }
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> {
                findViewById<ImageView>(R.id.ivBaggage).run {
                    setImageResource(R.drawable.ic_baggage_not_included)
                    contentDescription = "baggage_false"
                }
                findViewById<TextView>(R.id.tvBaggage).setTextColor(getColor(R.attr.colorTextPrimary))
            }
            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                findViewById<ImageView>(R.id.ivBaggage).run {
                    setImageResource(R.drawable.ic_baggage_included)
                    contentDescription = "baggage_included"
                }
                findViewById<TextView>(R.id.tvBaggage).setTextColor(getColor(R.attr.colorIconsBrand))
            }
        }
        // A null baggageInfo hides the whole block even if dimensions are set; the dimensions line
        // is shown only when info text is also present.
        if (baggageDescription.baggageInfo != null) {
            findViewById<TextView>(R.id.tvBaggage).text = baggageDescription.baggageInfo
            if (baggageDescription.baggageDimensions != null) {
                findViewById<TextView>(R.id.tvBaggageDimensions).text = baggageDescription.baggageDimensions
                findViewById<TextView>(R.id.tvBaggageDimensions).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.tvBaggageDimensions).visibility = GONE
            }
            findViewById<View>(R.id.clBaggage).visibility = VISIBLE
        } else {
            findViewById<View>(R.id.clBaggage).visibility = GONE
        }
        // This runs after the visibility set above, so for an unknown type with hideUnknownBaggage
        // set, the block ends up hidden even when info text exists.
        if (baggageDescription.hideUnknownBaggage &&
            baggageDescription.baggageType == BaggageInfo.Type.NO_BAGGAGE_INFO
        ) {
            findViewById<View>(R.id.clBaggage).visibility = GONE
        }
    }

    fun bindHandbags(baggageDescription: BaggageDescription) {
        // Uses the same type-to-icon and color mapping as bindBaggage, but sets no content
        // description on the icon.
        when (baggageDescription.handbagsType) {
            BaggageInfo.Type.NO_BAGGAGE_INFO -> {
                findViewById<ImageView>(R.id.ivHandbags).setImageResource(R.drawable.ic_handbags_unknown)
                findViewById<TextView>(R.id.tvHandbags).setTextColor(getColor(R.attr.colorIcons))
            }
            BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> {
                findViewById<ImageView>(R.id.ivHandbags).setImageResource(R.drawable.ic_handbags_not_included)
                findViewById<TextView>(R.id.tvHandbags).setTextColor(getColor(R.attr.colorTextPrimary))
            }
            BaggageInfo.Type.BAGGAGE_INCLUDED -> {
                findViewById<ImageView>(R.id.ivHandbags).setImageResource(R.drawable.ic_handbags_included)
                findViewById<TextView>(R.id.tvHandbags).setTextColor(getColor(R.attr.colorIconsBrand))
            }
        }
        if (baggageDescription.handbagsInfo != null) {
            findViewById<TextView>(R.id.tvHandbags).text = baggageDescription.handbagsInfo
            if (baggageDescription.handbagsDimensions != null) {
                findViewById<TextView>(R.id.tvHandbagsDimensions).text = baggageDescription.handbagsDimensions
                findViewById<TextView>(R.id.tvHandbagsDimensions).visibility = VISIBLE
            } else {
                findViewById<TextView>(R.id.tvHandbagsDimensions).visibility = GONE
            }
            findViewById<View>(R.id.clHandbags).visibility = VISIBLE
        } else {
            findViewById<View>(R.id.clHandbags).visibility = GONE
        }
        // This is parsed as (hideUnknownBaggage && type == NO_BAGGAGE_INFO) || isRelative, so
        // isRelative alone hides the block. For example, hideUnknownBaggage false, type
        // BAGGAGE_INCLUDED and isRelative true still give GONE.
        if (baggageDescription.hideUnknownBaggage &&
            baggageDescription.handbagsType == BaggageInfo.Type.NO_BAGGAGE_INFO ||
            baggageDescription.isRelative
        ) {
            findViewById<View>(R.id.clHandbags).visibility = GONE
        }
    }

    /**
     * Resolves a theme color attribute against this view's context; if the theme lacks the
     * attribute, MaterialColors returns the Color.TRANSPARENT default.
     */
    fun getColor(@AttrRes attr: Int): Int {
        return MaterialColors.getColor(context, attr, Color.TRANSPARENT)
    }
}
