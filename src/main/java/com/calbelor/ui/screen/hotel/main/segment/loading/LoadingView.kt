/*
 * Placeholder item for a loading state that shows only what its inflated layout contains.
 */
package com.calbelor.ui.screen.hotel.main.segment.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.model.LoadingModel
import com.calbelor.ui.view.recycler.ItemView

class LoadingView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs), ItemView<LoadingModel> {

    /**
     * Binding changes nothing.
     */
    override fun bindTo(model: LoadingModel) {}

    companion object {

        /**
         * The cast succeeds only if the layout's root is a LoadingView; the caller must add the
         * returned view to its parent.
         */
        fun create(parent: ViewGroup): LoadingView {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_loading_view, parent, false) as LoadingView
        }
    }
}
