/*
 * Renders one schedule row of the direct-tickets list: carrier logos and title, price, optional
 * travel dates, and a horizontally scrolling schedule board inside a row-wide click area. The
 * delegate inflates holders that all share one recycled view pool, and on every bind asks
 * shouldRoundBottomCorners about the holder's position to pick the row background. Each holder
 * wires its inner recycler once at construction (pool, snapping, scroll-driven edge gradients,
 * dividers) and routes touches so the board can scroll while a tap on it still clicks the row. The
 * row click listener exists only after bind has run.
 */
package cyvatix.flights.search.directtickets.delegates.items

import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.directtickets.DirectTicketsViewModel
import cyvatix.flights.search.directtickets.R
import cyvatix.flights.search.directtickets.adapters.ScheduleBoardAdapter
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_schedule.*

class ScheduleItemDelegate(
  private val listener: OnDirectTicketsItemClickListener,
  private val shouldRoundBottomCorners: (Int) -> Boolean,
  private val recycledViewPool: RecyclerView.RecycledViewPool
) : AbsListItemAdapterDelegate<DirectTicketsViewModel.ItemViewModel.ScheduleItemViewModel, DirectTicketsViewModel.ItemViewModel, ScheduleItemDelegate.ViewHolder>() {

  companion object {
    /**
     * The layout resource id doubles as the view type id.
     */
    val VIEW_TYPE = R.layout.item_schedule
  }

  override fun onCreateViewHolder(parent: ViewGroup) =
    ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_schedule, parent, false), listener, recycledViewPool)

  override fun isForViewType(item: DirectTicketsViewModel.ItemViewModel, items: MutableList<DirectTicketsViewModel.ItemViewModel>, position: Int) =
    item is DirectTicketsViewModel.ItemViewModel.ScheduleItemViewModel

  override fun onBindViewHolder(
    item: DirectTicketsViewModel.ItemViewModel.ScheduleItemViewModel,
    holder: ViewHolder,
    payloads: List<Any>
  ) {
    // The corner decision uses the holder's adapter position at bind time, not the item itself.
    holder.bind(item, shouldRoundBottomCorners.invoke(holder.adapterPosition))
  }

  class ViewHolder(
    override val containerView: View,
    private val listener: OnDirectTicketsItemClickListener,
    private val recycledViewPool: RecyclerView.RecycledViewPool
  ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Fade distances are a third of each dimension; if indent_xxl were 48px, the start gradient's
     * alpha would reach 1 after 16px of scroll.
     */
    private val startGradientWidth = containerView.resources.getDimensionPixelSize(R.dimen.indent_xxl) / 3f
    private val endGradientWidth = containerView.resources.getDimensionPixelSize(R.dimen.indent_5xl) / 3f
    /**
     * One layout manager per holder, kept across binds; bind updates its prefetch count to the
     * schedule size.
     */
    private val layoutManager = LinearLayoutManager(containerView.context, RecyclerView.HORIZONTAL, false)

    init {
      setUpScheduleRecycler()
      setUpClickableSpaces()
    }

    fun bind(model: DirectTicketsViewModel.ItemViewModel.ScheduleItemViewModel, roundBottomCorners: Boolean) {
      carrierLogo.setData(model.carrierLogos)
      carrierAlias.text = model.title
      price.text = model.price
      // Both dates depend on returnDate, so a missing return date hides the departure date as
      // well.
      departureDate.isVisible = model.returnDate != null
      departureDate.text = model.departureDate
      returnDate.isVisible = model.returnDate != null
      returnDate.text = model.returnDate
      // A new board adapter is created on every bind.
      scheduleRecycler.adapter = ScheduleBoardAdapter(model.schedule)
      layoutManager.initialPrefetchItemCount = model.schedule.size
      // Recomputed after the adapter swap because no scroll event may follow a rebind.
      updateGradients()
      // The listener is replaced on each bind so it reports the currently bound model.
      clickSpace.setOnClickListener(
        object : MonkeySafeClickListener() {
          override fun onSafeClick(v: View) {
            listener.onDirectTicketsScheduleItemClicked(
              model.ticketSign,
              this@ViewHolder.adapterPosition,
              model is DirectTicketsViewModel.ItemViewModel.DifferentCarriersItemViewModel
            )
          }
        }
      )
      setRoundBottomCorners(roundBottomCorners)
    }

    fun setRoundBottomCorners(isRoundCorners: Boolean) {
      if (isRoundCorners) {
        clickSpace.setBackgroundResource(R.drawable.bg_selectable_rounded_bottom_corners)
      } else {
        // Resolves the theme's selectableItemBackground attribute to its resource id for the
        // non-rounded case.
        clickSpace.setBackgroundResource(
          TypedValue().apply {
            clickSpace.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
          }.resourceId
        )
      }
    }

    fun setUpClickableSpaces() {
      // Touches inside the board's bounds go to the board; the event is consumed only if the board
      // handled it and it is not ACTION_UP, which clickSpace then handles itself.
      clickSpace.setOnTouchListener { _, event ->
        val scheduleContainsCoordinates = scheduleRecycler.contains(event)
        if (scheduleContainsCoordinates) {
          scheduleRecycler.dispatchTouchEvent(event) and (event.action != MotionEvent.ACTION_UP)
        } else {
          false
        }
      }

      // A tap on the board briefly sets and clears the pressed state, then performs the row click;
      // returning false leaves the gesture free for scrolling.
      val scaleGestureDetector = GestureDetector(
        itemView.context,
        object : GestureDetector.SimpleOnGestureListener() {
          override fun onSingleTapUp(e: MotionEvent): Boolean {
            clickSpace.isPressed = true
            clickSpace.isPressed = false
            clickSpace.performClick()

            return false
          }
        }
      )
      // The board's touch listener returns whatever the detector reports for the event.
      scheduleRecycler.setOnTouchListener { _, event -> scaleGestureDetector.onTouchEvent(event) }
    }

    /**
     * Checks whether the touch event's coordinates lie within this view's bounds.
     */
    fun View.contains(event: MotionEvent): Boolean {
      // The ranges include both ends, so with left 10 and right 110, an x of 110 still counts as
      // inside.
      val x = left..right
      val y = top..bottom
      return event.x.toInt() in x &&
        event.y.toInt() in y
    }

    fun setUpScheduleRecycler() {
      scheduleRecycler.run {
        // Sharing the pool lets board item views be reused across rows.
        setRecycledViewPool(recycledViewPool)
        layoutManager = this@ViewHolder.layoutManager
        setHasFixedSize(true)

        // Snaps the board so an item aligns to the start edge after a fling.
        GravitySnapHelper(Gravity.START).attachToRecyclerView(this)
        addOnScrollListener(
          object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
              super.onScrolled(recyclerView, dx, dy)
              updateGradients()
            }
          }
        )

        addItemDecoration(
          DividerItemDecoration(
            itemView.context,
            LinearLayoutManager.HORIZONTAL
          ).apply {
            // The custom divider is applied only if the drawable resolves.
            ContextCompat.getDrawable(
              itemView.context,
              R.drawable.divider_direct_tickets_schedule
            )?.let { setDrawable(it) }
          }
        )
      }
    }

    /**
     * Example: with scroll range 1000, paddingEnd 0 and width 400, offset 0 gives start alpha 0,
     * and offset 600 gives end alpha 0, because the visible end reaches the range.
     */
    fun updateGradients() {
      val scrollXStart = scheduleRecycler.computeHorizontalScrollOffset().toFloat()
      startGradient.alpha = scrollXStart / startGradientWidth
      val scrollXEnd = scrollXStart + scheduleRecycler.width
      val scrollRange = scheduleRecycler.computeHorizontalScrollRange() + scheduleRecycler.paddingEnd
      endGradient.alpha = (scrollRange - scrollXEnd) / endGradientWidth
    }
  }
}
