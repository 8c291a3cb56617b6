package com.calbelor.ui.screen.search.map.hotelgroup.fragment.bottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The hotel group's list inside the persistent bottom sheet: it scrolls nested, so the sheet
 * expands before the list scrolls and collapses when the list is back at its top.
 */
class BottomSheetRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    init {
        isNestedScrollingEnabled = true
    }
}
