/*
 * Shows the assisted booking insurance step as a list of a header, one switch row per insurance, a
 * price group and a proceed button. User taps are pushed into a relay that the presenter reads
 * through observeActions, and the presenter answers by calling bind with a new State. The first
 * bind builds the adapter from that state; later binds only update the existing items in place, so
 * the first state fixes the set of insurance rows. The Dagger component that supplies the
 * presenter is built from the hosting activity's component.
 */
package cyvatix.flights.booking.assisted.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.insurance.InsurancesMvpView.Action
import cyvatix.flights.booking.assisted.insurance.InsurancesMvpView.Action.InsuranceInfoLinkClicked
import cyvatix.flights.booking.assisted.insurance.InsurancesMvpView.Action.InsuranceSwitchCheckedChanged
import cyvatix.flights.booking.assisted.insurance.InsurancesMvpView.Action.ProceedButtonClicked
import cyvatix.flights.booking.assisted.insurance.InsurancesMvpView.State
import cyvatix.flights.booking.assisted.insurance.adapter.InsurancesGroupAdapter
import cyvatix.flights.booking.assisted.insurance.di.DaggerInsurancesComponent
import cyvatix.flights.booking.assisted.insurance.di.InsurancesComponent
import cyvatix.flights.booking.assisted.insurance.item.InsuranceHeaderItem
import cyvatix.flights.booking.assisted.insurance.item.InsuranceItem
import cyvatix.flights.booking.assisted.insurance.item.ProceedButtonItem
import cyvatix.flights.booking.assisted.insurance.model.InsurancesDataModel
import cyvatix.flights.booking.assisted.prices.item.PriceGroupItem
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import ru.cyvatix.ui.fragment.BaseMvpFragment

class InsurancesFragment : BaseMvpFragment<InsurancesMvpView, InsurancesPresenter>(), InsurancesMvpView {

    /**
     * The cast means this fragment works only inside AssistedBookingActivity; any other host
     * throws ClassCastException when the component is first read.
     */
    val component: InsurancesComponent by nonConfigurationInstance {
        DaggerInsurancesComponent.factory()
            .create(
                assistedBookingComponent = (lifecycleActivity as AssistedBookingActivity).component,
            )
    }

    /**
     * One relay serves the fragment's whole lifetime, so callbacks captured by list items keep
     * feeding the same stream the presenter observes.
     */
    private val actionsRelay: PublishRelay<Action> = PublishRelay.create()

    override fun createPresenter(): InsurancesPresenter =
        component.presenter

    /**
     * hide exposes the relay as a plain Observable, so subscribers cannot push actions into it
     * themselves.
     */
    override fun observeActions(): Observable<Action> =
        actionsRelay.hide()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_assisted_booking_insurances, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration goes onto the freshly inflated RecyclerView each time a view is created,
        // with the standard margin as its default offset.
        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            OffsetsItemDecoration(
                defaultOffset = resources.getDimensionPixelOffset(R.dimen.guides_standard_margin),
                afterIndices = longArrayOf(1856835860973L),
            )
        )
    }

    override fun bind(state: State) {
        val data = state.data

        val adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as? InsurancesGroupAdapter

        // No adapter yet means this is the first state since the view was created, so the full
        // item list is built from it.
        if (adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .adapter = createInsurancesGroupAdapter(state.data)
        } else {
            adapter.headerItem.insuranceIncluded = data.isInsuranceIncluded
            // Rows are matched to the new state by insurance id. first throws if the state no
            // longer holds an id that a row was built with, and ids that are new to the state get
            // no row.
            adapter.insuranceItems
                .forEach { insuranceItem ->
                    insuranceItem.checked = data.insuranceItemModels.first {
                        it.insurance.id == insuranceItem.model.insurance.id
                    }.isChecked
                }
            // Prices are replaced on the existing price item rather than on a new one, so the
            // price group keeps its place in the list.
            adapter.priceGroupItem.prices = data.prices
        }
    }

    /**
     * Each row's callbacks capture their own model's insurance, so an action always names the
     * insurance of the row that was tapped. The proceed button sends the ProceedButtonClicked
     * object.
     */
    fun createInsurancesGroupAdapter(data: InsurancesDataModel): InsurancesGroupAdapter {
        return InsurancesGroupAdapter(
            headerItem = InsuranceHeaderItem(
                insuranceIncluded = data.isInsuranceIncluded,
            ),
            insuranceItems = data.insuranceItemModels.map { insuranceItemModel ->
                InsuranceItem(
                    model = insuranceItemModel,
                    onInfoClicked = { actionsRelay.accept(InsuranceInfoLinkClicked(insuranceItemModel.insurance)) },
                    onSwitchCheckedChange = { isChecked ->
                        actionsRelay.accept(
                            InsuranceSwitchCheckedChanged(
                                insurance = insuranceItemModel.insurance,
                                checked = isChecked,
                            )
                        )
                    },
                )
            },
            priceGroupItem = PriceGroupItem(prices = data.prices),
            proceedButtonItem = ProceedButtonItem(
                onClick = { actionsRelay.accept(ProceedButtonClicked) },
            ),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
