package com.calbelor.ui.view.hotel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical layout of a hotel list. Its items change in place as gates answer, so it runs no
 * predictive animations.
 */
class HotelLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
