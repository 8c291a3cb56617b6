/*
 * Shows a gate-grouped list of agencies in a RecyclerView and builds its presenter through one of
 * two Dagger components, chosen by a string argument. The companion factories set initialParams
 * and a matching referringScreen. onCreate reads referringScreen, builds the matching component
 * and casts initialParams to that component's params type. setUpGroupedByGateData, called through
 * AgenciesView, rebuilds the adapter's items. The remaining view methods turn presenter events
 * into toasts or a dialog handled by the base fragment.
 */
package ru.cyvatix.screen.agencies.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.library.android.argument.argument
import java.util.LinkedList
import kotlinx.android.synthetic.main.fragment_agencies.*
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.agencies.dependency.DaggerResultAgenciesComponent
import ru.cyvatix.screen.agencies.dependency.DaggerSubscriptionsAgenciesComponent
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.screen.agencies.model.GroupedByGateOfferViewModel
import ru.cyvatix.screen.agencies.params.AgenciesInitialParams
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams
import ru.cyvatix.screen.agencies.params.SubscriptionAgenciesInitialParams
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter
import ru.cyvatix.screen.agencies.view.AgenciesView
import ru.cyvatix.screen.agencies.view.adapter.groupedbygates.TermsGroupedByGatesAdapter
import ru.cyvatix.ui.dialogs.tickets.OutdatedTicketsDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

class AgenciesFragment : BaseMvpFragment<AgenciesView, AgenciesPresenter>(), AgenciesView {

    /**
     * Kept in the fragment arguments. Its concrete type must match referringScreen, otherwise the
     * cast in the matching setUp method throws ClassCastException.
     */
    var initialParams by argument<AgenciesInitialParams>()
    var referringScreen by argument<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps this fragment and its presenter across configuration changes,
        // so onCreate does not rebuild the component then.
        retainInstance = true

        // Only "search_results" and "favourites" build a component here; any other value skips
        // both setUp methods.
        if (referringScreen == "search_results") {
            setUpResultComponent()
        } else if (referringScreen == "favourites") {
            setUpSubscriptionsComponent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View =
        inflater.inflate(R.layout.fragment_agencies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(lifecycleActivity)
        setTitle(R.string.all_agencies_header)
    }

    override fun setUpGroupedByGateData(viewModel: GroupedByGateOfferViewModel) {
        // Reuses the attached adapter. A new one is created only when none is set yet or the
        // attached adapter is of a different type.
        var adapter = recyclerView.adapter
        if (adapter !is TermsGroupedByGatesAdapter) {
            adapter = TermsGroupedByGatesAdapter()
            recyclerView.adapter = adapter
        }

        // The baggage filter row, when shown, comes first and the gate items follow. For example,
        // showBaggageFilter true with 3 gate models gives 4 items.
        val adapterItems = LinkedList<AgencyListItem>().apply {
            if (viewModel.showBaggageFilter) {
                add(AgencyListItem.BaggageFilterModel(viewModel.filterOnlyWithBaggage))
            }
            addAll(viewModel.gateViewModels)
        }
        adapter.setItems(adapterItems)
        // Signals a full data change after the new list is handed to the adapter.
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns the presenter assigned in onCreate by one of the setUp methods.
     */
    override fun createPresenter(): AgenciesPresenter = presenter

    fun setUpResultComponent() {
        val builder = DaggerResultAgenciesComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))

        // The builder takes the concrete params type, so this cast relies on the factory having
        // paired these params with "search_results".
        presenter = builder.initialParams(initialParams as ResultsAgenciesInitialParams)
            .build()
            .agenciesPresenter
    }

    fun setUpSubscriptionsComponent() {
        val builder = DaggerSubscriptionsAgenciesComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))

        presenter = builder.initialParams(initialParams as SubscriptionAgenciesInitialParams)
            .build()
            .agenciesPresenter
    }

    override fun showUnknownBuyError(throwable: Throwable) {
        dismissDialog()
        Toasts.showUnknownError(application, throwable)
    }

    override fun showNoInternetToast() = Toasts.showNoInternet(lifecycleActivity)

    /**
     * The dialog is given presenter::onUpdateSearchClicked as its callback.
     */
    override fun showTicketOutdatedDialog() =
        createDialog(OutdatedTicketsDialog.create(presenter::onUpdateSearchClicked))

    override fun showTicketDatePassedToast() = Toasts.Search.showTicketsDatesPassed(lifecycleActivity)

    /**
     * Consumes the back press only when a visible dialog was dismissed; otherwise returns false so
     * the caller handles it.
     */
    override fun onBackPressed(): Boolean {
        if (dialogIsVisible()) {
            dismissDialog()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Pairs results params with "search_results" so that onCreate chooses
         * setUpResultComponent.
         */
        fun createAgenciesFromResult(initialParams: ResultsAgenciesInitialParams) =
            AgenciesFragment().apply {
                this.initialParams = initialParams
                this.referringScreen = "search_results"
            }

        /**
         * Pairs subscription params with "favourites" so that onCreate chooses
         * setUpSubscriptionsComponent.
         */
        fun createAgenciesFromSubscriptions(initialParams: SubscriptionAgenciesInitialParams) =
            AgenciesFragment().apply {
                this.initialParams = initialParams
                this.referringScreen = "favourites"
            }
    }
}
