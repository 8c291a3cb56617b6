/*
 * Shows the fare selector as a flat RecyclerView list and reports the user's choices to
 * FareSelectorPresenter through a relay of Actions. The presenter comes from a component built
 * from the host activity's component and pushes fare models into bind. The fragment turns each
 * fare into a header, one row per baggage or service attribute and, for a fare that is not
 * selected, a select button.
 */
package cyvatix.flights.booking.assisted.fareselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.fareselector.FareSelectorMvpView.Action
import cyvatix.flights.booking.assisted.fareselector.di.DaggerFareSelectorComponent
import cyvatix.flights.booking.assisted.fareselector.di.FareSelectorComponent
import cyvatix.flights.booking.assisted.fareselector.item.FareBaggageItem
import cyvatix.flights.booking.assisted.fareselector.item.FareHeaderItem
import cyvatix.flights.booking.assisted.fareselector.item.FareServiceItem
import cyvatix.flights.booking.assisted.fareselector.item.SelectFareButtonItem
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The fare selector: each fare with its baggage and services, and a button that picks it.
 * Opened by the booking screen's router: `appRouter.openScreen(FareSelectorFragment.create())`.
 */
class FareSelectorFragment : BaseMvpFragment<FareSelectorMvpView, FareSelectorPresenter>(), FareSelectorMvpView {

    /**
     * Built from the host AssistedBookingActivity's component on first use, so the host must be
     * that activity.
     */
    val component: FareSelectorComponent by nonConfigurationInstance {
        DaggerFareSelectorComponent.factory()
            .create((lifecycleActivity as AssistedBookingActivity).component)
    }

    /**
     * A PublishRelay replays nothing, so clicks made before the presenter subscribes are lost;
     * hide keeps the presenter from pushing into it.
     */
    private val actionsRelay: PublishRelay<Action> = PublishRelay.create()

    override fun createPresenter(): FareSelectorPresenter = component.presenter

    override fun observeActions(): Observable<Action> = actionsRelay.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_fare_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.backButton).setOnClickListener {
            actionsRelay.accept(Action.BackButtonClicked)
        }
    }

    /**
     * Every emission installs a new adapter holding every fare's items, rather than updating the
     * old adapter.
     */
    override fun bind(fares: List<FareModel>) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            GroupAdapter<GroupieViewHolder>().apply { addAll(fares.flatMap(::fareItems)) }
    }

    /**
     * For example, an unselected fare with two baggage attributes and one service gives five
     * items: the header, two baggage rows, one service row and the button. The selected fare gives
     * four.
     */
    private fun fareItems(fare: FareModel): List<Item> = buildList {
        add(FareHeaderItem(fare))
        fare.attributes.forEach { attribute ->
            when (attribute) {
                is FareModel.FareAttributeModel.FareBaggageModel -> add(FareBaggageItem(attribute))
                is FareModel.FareAttributeModel.FareServiceModel -> add(FareServiceItem(attribute))
            }
        }
        if (!fare.selected) {
            // The click sends the id captured from this fare, not a list position.
            add(SelectFareButtonItem { actionsRelay.accept(Action.FareSelected(fare.id)) })
        }
    }

    companion object {
        fun create(): FareSelectorFragment = FareSelectorFragment()
    }
}
