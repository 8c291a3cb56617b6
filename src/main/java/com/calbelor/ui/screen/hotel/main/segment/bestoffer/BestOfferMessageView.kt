/*
 * Shows a message card with a colored title, a message, one button and an optional price group,
 * all supplied by the caller on each bindTo. create only inflates the layout, so the button has no
 * click handler until bindTo runs.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor

import com.calbelor.core.R
import kotlinx.android.synthetic.main.hl_view_best_offer_message.view.*

class BestOfferMessageView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    fun bindTo(
        title: String,
        message: String,
        buttonText: String,
        priceGroupValue: Int?,
        currencySign: String?,
        @ColorRes titleColorRes: Int,
        clickListener: (View) -> Unit,
    ) {
        titleView.text = title
        // titleColorRes is a color resource id, and it is resolved to a color before use.
        titleView.setTextColor(getColor(titleColorRes))
        messageView.text = message
        buttonView.text = buttonText
        // Each call installs a new listener that replaces the one from an earlier bind.
        buttonView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                clickListener(v)
            }
        })

        // The price group is bound only when both the value and the sign are present. This branch
        // shows the group, and the other branch hides it.
        if (priceGroupValue != null && currencySign != null) {
            priceGroup.bindTo(priceGroupValue, currencySign)
            priceGroup.isVisible = true
        } else {
            priceGroup.isVisible = false
        }
    }

    companion object {
        fun create(parent: ViewGroup): BestOfferMessageView {
            // Inflated without attaching to the parent, so the caller must add the view itself.
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_best_offer_message, parent, false) as BestOfferMessageView
        }
    }
}
