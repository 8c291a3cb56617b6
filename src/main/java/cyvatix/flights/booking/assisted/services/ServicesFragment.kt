/*
 * Shows the additional services screen: a header, the service switches grouped into cards, a
 * proceed button and the order's total price. Clicks on the back button, the switches and the
 * proceed button all go into one relay that the presenter observes. The presenter pushes whole
 * ServicesDataModel states back through bind.
 */
package cyvatix.flights.booking.assisted.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.services.ServicesMvpView.Action
import cyvatix.flights.booking.assisted.services.di.DaggerServicesComponent
import cyvatix.flights.booking.assisted.services.di.ServicesComponent
import cyvatix.flights.booking.assisted.services.item.AdditionalServiceItem
import cyvatix.flights.booking.assisted.services.item.AdditionalServicesGroupItem
import cyvatix.flights.booking.assisted.services.item.AdditionalServicesHeaderItem
import cyvatix.flights.booking.assisted.services.item.ProceedButtonItem
import cyvatix.flights.booking.assisted.services.model.ServicesDataModel
import cyvatix.flights.booking.assisted.util.format
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.Observable
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The additional services screen: the services in cards by tint, the order's total and the button
 * that goes on to payment. Opened by `ServicesFragment.create()` (the booking and insurances
 * routers open it with `appRouter.openScreen(...)`).
 */
class ServicesFragment : BaseMvpFragment<ServicesMvpView, ServicesPresenter>(), ServicesMvpView {

    /**
     * Built through nonConfigurationInstance from the host's component; the host must be an
     * AssistedBookingActivity or the cast throws.
     */
    val component: ServicesComponent by nonConfigurationInstance {
        DaggerServicesComponent.factory()
            .create((lifecycleActivity as AssistedBookingActivity).component)
    }

    /**
     * A PublishRelay keeps nothing, so actions sent while no presenter is subscribed are dropped.
     */
    private val actionsRelay: PublishRelay<Action> = PublishRelay.create()

    /**
     * Kept so later states can reach the switches without rebuilding the adapter.
     */
    private var additionalServiceItems: List<AdditionalServiceItem> = emptyList()

    override fun createPresenter(): ServicesPresenter = component.presenter

    override fun observeActions(): Observable<Action> = actionsRelay.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_services, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.backButton).setOnClickListener {
            actionsRelay.accept(Action.BackButtonClicked)
        }
    }

    override fun bind(data: ServicesDataModel) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)

        // The first state builds the list; later ones only move the switches, so the rows stay.
        if (recyclerView.adapter == null) {
            // Each switch reports the id of its own service, captured when the item is made,
            // together with the new checked state.
            additionalServiceItems = data.additionalServices.map { itemModel ->
                AdditionalServiceItem(itemModel) { isChecked ->
                    actionsRelay.accept(
                        Action.AdditionalServiceSwitchCheckedChanged(itemModel.additionalService.id, isChecked)
                    )
                }
            }
            // groupBy keeps the order in which tints first appear, and each card keeps its
            // services' order. Services A red, B blue and C red give cards [A, C] then [B], placed
            // between the header and the proceed button.
            recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(
                    listOf(AdditionalServicesHeaderItem()) +
                        additionalServiceItems
                            .groupBy { it.model.additionalService.type.tint }
                            .map { AdditionalServicesGroupItem(it.value) } +
                        ProceedButtonItem { actionsRelay.accept(Action.ProceedButtonClicked) }
                )
            }
        } else {
            // Only services present in the first state have items. Each one must still be in the
            // new data, or first throws NoSuchElementException.
            additionalServiceItems.forEach { item ->
                item.setChecked(data.additionalServices.first { it.additionalService.id == item.model.additionalService.id }.isChecked)
            }
        }
        // The total is rewritten on every state, in both branches.
        requireView().findViewById<TextView>(R.id.totalPriceView).text = data.totalPrice.format()
    }

    /**
     * A recreated view has a fresh RecyclerView with no adapter, so the next bind builds new
     * items. Clearing here drops the old ones so they are not updated.
     */
    override fun onDestroyView() {
        additionalServiceItems = emptyList()
        super.onDestroyView()
    }

    companion object {
        fun create(): ServicesFragment = ServicesFragment()
    }
}
