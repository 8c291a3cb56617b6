/*
 * Shows a retry view for the hotel screen's error state: create inflates the hl_error_view layout
 * and hands in the screen's action relay, and bindTo wires the try-again button. A click puts
 * HotelScreenActions.OnRetryAfterError onto that relay. The error model's contents are not read.
 */
package com.calbelor.ui.screen.hotel.main.segment.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.HotelScreenActions
import com.calbelor.ui.screen.hotel.main.model.ErrorModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class ErrorView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), ItemView<ErrorModel> {

    companion object {
        /**
         * The layout's root must be an ErrorView, or the cast fails. uiActions is set here, before
         * any bindTo call.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): ErrorView =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_error_view, parent, false) as ErrorView).apply {
                this.uiActions = uiActions
            }
    }

    /**
     * Must be assigned before bindTo runs a click. Otherwise the listener throws
     * UninitializedPropertyAccessException. Only create assigns it.
     */
    lateinit var uiActions: PublishRelay<Any>

    override fun bindTo(model: ErrorModel) {
        val tryAgainButton = findViewById<TextView>(R.id.tryAgainButton)
        // Each bind replaces the button's previous listener, so rebinding never stacks handlers.
        tryAgainButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(HotelScreenActions.OnRetryAfterError)
            }
        })
    }
}
