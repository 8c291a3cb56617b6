/*
 * Shows a list of direct tickets with an expand button, a divider and a loading shimmer with an
 * optional progress bar. setup must be called before bind, since bind reads the listener and view
 * pool that setup stores in lateinit fields. bind rebuilds the adapter from the model each time,
 * while setLoading and the isShowingLoader flag together decide whether the progress bar shows.
 */
package cyvatix.flights.search.directtickets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.directtickets.adapters.ItemsAdapter
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener
import com.ixdelia.ui.recycler.decoration.DividerItemDecoration
import kotlinx.android.synthetic.main.view_direct_tickets.view.*

class DirectTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var listener: OnDirectTicketsItemClickListener
    private lateinit var recycledViewPool: RecyclerView.RecycledViewPool
    var isShowingLoader = false
        set(value) {
            field = value
            // Reads the shimmer's current state and sets it back unchanged, so changing the flag
            // only re-evaluates the progress bar with the same rule as setLoading.
            val active = titleShimmerLayout.isActive()
            titleShimmerLayout.setActive(active)
            progressBar.setVisibility(if (isShowingLoader && active) VISIBLE else GONE)
        }

    init {
        // Inflation must come first: the isShowingLoader setter below touches titleShimmerLayout
        // and progressBar, which exist only after this.
        View.inflate(context, R.layout.view_direct_tickets, this)
        getContext().theme.obtainStyledAttributes(
            attrs,
            R.styleable.DirectTicketsView,
            0,
            0
        ).apply {
            isShowingLoader = getBoolean(
                R.styleable.DirectTicketsView_dtv_show_loader,
                false
            )
            recycle()
        }
        suggestionItemsRecycler.addItemDecoration(
            DividerItemDecoration(
                1,
                requireNotNull(ContextCompat.getDrawable(context, R.drawable.divider_direct_tickets_items))
            )
        )
    }

    fun bind(model: DirectTicketsViewModel) {
        val directTicketsItemsAdapter = ItemsAdapter(
            listener,
            { position: Int ->
                model.expandButtonState == DirectTicketsViewModel.ExpandButtonState.HIDDEN &&
                        position == model.items.size - 1
            },
            recycledViewPool
        )
        directTicketsItemsAdapter.items = model.items
        suggestionItemsRecycler.setAdapter(directTicketsItemsAdapter)
        suggestionItemsRecycler.setLayoutManager(
            LinearLayoutManager(context).apply {
                initialPrefetchItemCount = model.items.size
            }
        )
        // The pool comes from setup, so views can be shared with other recyclers given the same
        // pool.
        suggestionItemsRecycler.setRecycledViewPool(recycledViewPool)

        // HIDDEN changes no text; the button is just hidden below.
        if (model.expandButtonState == DirectTicketsViewModel.ExpandButtonState.EXPANDED) {
            expandButton.setText(R.string.direct_tickets_hide)
        } else if (model.expandButtonState == DirectTicketsViewModel.ExpandButtonState.COLLAPSED) {
            expandButton.setText(R.string.direct_tickets_show_all)
        }
        expandButton.visibility =
            if (model.expandButtonState == DirectTicketsViewModel.ExpandButtonState.HIDDEN) GONE else VISIBLE
        expandButton.setOnClickListener(object : MonkeySafeClickListener() {
            public override fun onSafeClick(v: View) {
                listener.onDirectTicketsExpandButtonClicked()
            }
        })
        // The divider follows the expand button's visibility.
        divider.visibility =
            if (model.expandButtonState == DirectTicketsViewModel.ExpandButtonState.HIDDEN) GONE else VISIBLE
    }

    fun setLoading(value: Boolean) {
        titleShimmerLayout.setActive(value)
        // The progress bar shows only when loading and isShowingLoader are both true; the shimmer
        // follows loading alone.
        progressBar.setVisibility(if (isShowingLoader && value) VISIBLE else GONE)
    }

    fun setup(
        listener: OnDirectTicketsItemClickListener,
        animator: ValueAnimator,
        viewPool: RecyclerView.RecycledViewPool
    ) {
        this.listener = listener
        titleShimmerLayout.setValueAnimator(animator)
        this.recycledViewPool = viewPool
    }
}
