/*
 * Drives an on/off filter row. The holder subscribes to the bound filter's stream and redraws the
 * switch from it, while a click on the whole row only toggles the filter and leaves the stream to
 * show the result. Calls to bind and dispose pair up: bind first drops any earlier subscription
 * and then takes the new filter.
 */
package cyvatix.flights.search.filters.presentation.common

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A switch row (view_filter_switch): a tap toggles the filter, the switch follows the filter. With
 * [isInverted] the switch shows the filter off as on (the title names what the filter keeps out).
 */
internal class SwitchFilterViewHolder(
    view: View,
    @StringRes titleRes: Int,
    private val isInverted: Boolean = false,
) : RecyclerView.ViewHolder(view) {

    private val switcher: SwitchCompat = itemView.findViewById(R.id.switcher)

    private var filter: SerializableFilterWithoutParams<*>? = null
    private var disposable: Disposable = Disposables.empty()

    init {
        itemView.findViewById<TextView>(R.id.tvTitle).setText(titleRes)
        itemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                filter?.toggle()
            }
        })
    }

    fun bind(filter: SerializableFilterWithoutParams<*>) {
        // Drops the previous subscription first, so a recycled holder stops following the filter
        // it showed before.
        dispose()
        this.filter = filter
        disposable = filter.observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Reads the field rather than the captured filter, so an emission that arrives
                // after dispose has cleared it changes nothing.
                this.filter?.let {
                    itemView.isEnabled = it.state == Filter.State.AVAILABLE
                    // For example, with isInverted false an enabled filter checks the switch. With
                    // isInverted true an enabled filter leaves it unchecked and a disabled one
                    // checks it.
                    switcher.isChecked = it.isEnabled != isInverted
                }
            }, Timber::e)
    }

    fun dispose() {
        disposable.dispose()
        filter = null
    }
}
