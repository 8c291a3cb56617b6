/*
 * Row holder used by the airlines and airports delegates to summarise a filter group. bind
 * subscribes to the group, and on each emission show recomputes the enabled state and the tag text
 * from the group's leaves. dispose ends the subscription and forgets the group; the delegates call
 * it when a view is recycled. Clicks go to the onClick given at construction.
 */
package cyvatix.flights.search.filters.presentation.common

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.base.FilterGroup
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.impl.R
import cyvatix.library.view.FilterTag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A picker row (view_filter_picker) over a filter group: the tag says "all" or how many of the
 * group's choices are kept, its reset button resets the group, a tap on the row calls [onClick].
 */
internal class FilterGroupPickerViewHolder(
    view: View,
    @StringRes private val titleRes: Int,
    private val onClick: () -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    private val filterTag: FilterTag = itemView.findViewById(R.id.filterTag)

    /**
     * Null while unbound, which makes the reset button do nothing.
     */
    private var filter: FilterGroup<*, *>? = null
    private var disposable: Disposable = Disposables.empty()

    init {
        // The title is fixed per holder and set once at creation, not on bind.
        tvTitle.setText(titleRes)
        // Taps reach onClick only through MonkeySafeClickListener's onSafeClick.
        itemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onClick()
            }
        })
        filterTag.setOnResetButtonClickListener { filter?.reset() }
    }

    fun bind(filter: FilterGroup<*, *>) {
        // Any earlier subscription is ended first, so a rebound holder follows only the new group.
        dispose()
        this.filter = filter
        // The emitted value is not used: show reads this.filter, so emissions after dispose are
        // dropped. Updates are applied on the main thread, and errors are logged, which ends the
        // subscription.
        disposable = filter.observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.filter?.let(::show) }, Timber::e)
    }

    fun dispose() {
        disposable.dispose()
        filter = null
    }

    private fun show(filter: FilterGroup<*, *>) {
        // A state other than AVAILABLE disables the row, but the tag text is still updated.
        itemView.isEnabled = filter.state == Filter.State.AVAILABLE
        filterTag.isActivated = filter.isEnabled
        // Leaves are counted rather than direct children, so each choice inside a nested group
        // counts on its own.
        val choices = filter.leaves()
        // For example, a group with 2 enabled leaves out of 5 shows the selected string filled
        // with 2 and 5. When the group itself is not enabled, the tag shows the all string,
        // whatever its leaves are.
        filterTag.text = if (filter.isEnabled) {
            itemView.resources.getString(R.string.filters_label_picker_selected, choices.count { it.isEnabled }, choices.size)
        } else {
            itemView.resources.getString(R.string.all)
        }
    }

    /** The choices a picker shows: the group's filters, nested groups opened up. */
    private fun Filter<*>.leaves(): List<Filter<*>> =
        if (this is FilterGroup<*, *>) childFilters.flatMap { it.leaves() } else listOf(this)
}
