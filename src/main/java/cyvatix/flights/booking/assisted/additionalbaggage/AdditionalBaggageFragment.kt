/*
 * Turns the presenter's states into a list of item views and turns clicks into actions. Every
 * click goes into one relay that the presenter reads through observeActions: the back and done
 * buttons, the per-segment button, and a row's add and remove buttons. Each bind builds the full
 * item list for the state, puts it in a fresh adapter, and shows or hides the total price. The
 * component, and with it the presenter, is built from the hosting AssistedBookingActivity's
 * component.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageMvpView.Action
import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageMvpView.State
import cyvatix.flights.booking.assisted.additionalbaggage.item.AdditionalBaggageGroupItem
import cyvatix.flights.booking.assisted.additionalbaggage.item.AdditionalBaggageSegmentHeaderItem
import cyvatix.flights.booking.assisted.additionalbaggage.item.SelectBaggageForEachSegmentButtonItem
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemGroupModel
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.util.format
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The additional baggage screen. Opened by `AdditionalBaggageFragment.create()` (the booking
 * router opens it with `appRouter.openScreen(...)`).
 */
class AdditionalBaggageFragment :
    BaseMvpFragment<AdditionalBaggageMvpView, AdditionalBaggagePresenter>(), AdditionalBaggageMvpView {

    /**
     * The host must be an AssistedBookingActivity, or the cast throws ClassCastException; the
     * component is built on first read, which createPresenter triggers.
     */
    val component: AdditionalBaggageComponent by nonConfigurationInstance {
        DaggerAdditionalBaggageComponent.factory()
            .create((lifecycleActivity as AssistedBookingActivity).component)
    }

    /**
     * PublishRelay keeps nothing for later subscribers, so a click that comes before the presenter
     * subscribes is lost.
     */
    private val actionsRelay: PublishRelay<Action> = PublishRelay.create()

    override fun createPresenter(): AdditionalBaggagePresenter = component.presenter

    /**
     * hide() hands out only the Observable side, so the presenter cannot push actions itself.
     */
    override fun observeActions(): Observable<Action> = actionsRelay.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_additional_baggage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.backButton).setOnClickListener { actionsRelay.accept(Action.BackButtonClicked) }
        view.findViewById<View>(R.id.doneButton).setOnClickListener { actionsRelay.accept(Action.DoneButtonClicked) }
    }

    override fun bind(state: State) {
        // The when covers both State subtypes without an else, so a new subtype stops compilation
        // here until it gets a branch. In the by-segment state, each segment gives its header and
        // then its groups, so two segments with two groups and one group give five items: header,
        // group, group, header, group.
        val items: List<Item> = when (state) {
            is State.AdditionalBaggageForAllSegments -> buildList {
                // One group item per all-segments baggage group, with the per-segment button
                // appended last only when that choice is available.
                addAll(state.baggageForAllSegments.map(::groupItem))
                if (state.isSelectionBaggageForEachSegmentAvailable) {
                    add(SelectBaggageForEachSegmentButtonItem { actionsRelay.accept(Action.SelectBaggageForEachSegmentClicked) })
                }
            }
            is State.AdditionalBaggageBySegment -> state.baggageBySegment.flatMap { (segment, groups) ->
                listOf(AdditionalBaggageSegmentHeaderItem(segment)) + groups.map(::groupItem)
            }
        }
        // A new adapter replaces the old one on each bind, so the whole list is rebuilt rather
        // than updated in place.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            GroupAdapter<GroupieViewHolder>().apply { addAll(items) }

        // The total row shows only when there is a price; when the price is null, the text is set
        // to null as well.
        requireView().findViewById<View>(R.id.totalPriceGroup).isVisible = state.addedBaggageTotalPrice != null
        requireView().findViewById<TextView>(R.id.totalPriceView).text = state.addedBaggageTotalPrice?.format()
    }

    /**
     * Shared by both states; the add and remove listeners pass the clicked baggage item on, and
     * the presenter works out which segments it spans.
     */
    private fun groupItem(group: AdditionalBaggageItemGroupModel<out AdditionalBaggageItemModel>) =
        AdditionalBaggageGroupItem(
            group = group,
            onAddBaggageListener = { actionsRelay.accept(Action.AddBaggageButtonClicked(it)) },
            onRemoveBaggageListener = { actionsRelay.accept(Action.RemoveBaggageButtonClicked(it)) },
        )

    companion object {
        // Takes no arguments, since the screen gets everything it needs through its component.
        fun create(): AdditionalBaggageFragment = AdditionalBaggageFragment()
    }
}
