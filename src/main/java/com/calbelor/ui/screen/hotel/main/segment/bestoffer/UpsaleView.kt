package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.calbelor.core.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** What the best offer's upsale offers: nothing, or [title] for [priceDifference] more, taken when [checked]. */
sealed class UpsaleModel {
    object None : UpsaleModel()
    data class Offer(val title: String, val priceDifference: String, val checked: Boolean) : UpsaleModel()
}

/** The best offer's upsale: a check box "breakfast +price" that swaps the best offer for the upsale's. */
class UpsaleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val checkedChanges = PublishRelay.create<Boolean>()
    private val checkBox: CheckBox

    init {
        LayoutInflater.from(context).inflate(R.layout.hl_view_upsale_checkable_text, this, true)
        checkBox = findViewById(R.id.upsaleCheckBox)
        checkBox.setOnClickListener { checkedChanges.accept(checkBox.isChecked) }
    }

    fun bindTo(model: UpsaleModel) {
        isVisible = model is UpsaleModel.Offer
        if (model is UpsaleModel.Offer) {
            checkBox.text = resources.getString(R.string.hl_upsale_with_price, model.title, model.priceDifference)
            checkBox.isChecked = model.checked
        }
    }

    /** The user's checks and unchecks. */
    fun observeCheckedChanges(): Observable<Boolean> = checkedChanges
}
