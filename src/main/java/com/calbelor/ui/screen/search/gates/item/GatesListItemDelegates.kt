package com.calbelor.ui.screen.search.gates.item

import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import me.zhanghai.android.materialprogressbar.IndeterminateCircularProgressDrawable

class GatesListItemDelegates {

    class GateItemDelegate(context: Context) : BaseAdapterDelegate<GateViewModel, GateItemView>() {
        /**
         * One spinner drawable is made per delegate and started once, then handed to every row it
         * creates.
         */
        private val progressDrawable = IndeterminateCircularProgressDrawable(context).apply {
            setTint(ContextCompat.getColor(context, R.color.gray_BDBDBD))
            start()
        }

        /**
         * One endless 1200 ms shimmer clock per delegate; it restarts from 0 each cycle and runs
         * until [release].
         */
        private val shimmerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 1200
            start()
        }

        /** Stops the spinner and the shimmer clock, once the list that shows the rows is gone. */
        fun release() {
            progressDrawable.stop()
            shimmerAnimator.cancel()
        }

        override fun createView(parent: ViewGroup): GateItemView = GateItemView.create(parent, progressDrawable, shimmerAnimator)

        override fun isForViewType(item: Any) = item is GateViewModel
    }
}
