/*
 * Shows ticket details in a RecyclerView and renders TicketViewState values pushed by the
 * presenter. create() keeps the params and dependencies in an in-memory Snapshot and stores the
 * ticket sign as the snapshot key in the fragment arguments. createComponent builds the Dagger
 * component from that snapshot; it runs lazily when onCreate reads the presenter. onViewCreated
 * then hands the presenter to the adapter and the toolbar buttons, so onCreate must run first.
 * bind sends content states to the view updaters and error states to showError.
 */
package cyvatix.flights.search.ticket.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import cyvatix.common.di.android.dependenciesProviderHolder
import cyvatix.common.di.android.snapshot.HasSnapshot
import cyvatix.common.di.android.snapshot.provideSnapshot
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.common.ui.widget.toolbar.AppBarRecyclerViewListener
import cyvatix.flights.search.ticket.TicketInitialDependencies
import cyvatix.flights.search.ticket.di.DaggerTicketComponent
import cyvatix.flights.search.ticket.di.TicketComponent
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.presentation.adapter.TicketAdapter
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketPriceInfoItem
import cyvatix.flights.search.ticket.presentation.presenter.TicketPresenter
import cyvatix.library.android.argument.argument
import kotlinx.android.synthetic.main.fragment_ticket_details.*
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.extentions.disable
import ru.cyvatix.utils.extentions.enable

class TicketFragment : BaseMvpFragment<TicketView, TicketPresenter>(), TicketView, HasSnapshot {

    /**
     * Holds what the DI component needs; it lives in a lateinit field, and only its key goes into
     * the arguments Bundle.
     */
    data class Snapshot(
        val initialParams: TicketInitialParams,
        val initialDependencies: TicketInitialDependencies,
    )

    companion object {
        fun create(
            initialParams: TicketInitialParams,
            dependencies: TicketInitialDependencies,
        ): TicketFragment {
            // Build this fragment only through create: initSnapshot reads the lateinit _snapshot,
            // and it is set only here.
            return TicketFragment()
                .also { it._snapshot = Snapshot(initialParams, dependencies) }
                .also { it._snapshotKey = initialParams.ticketSign }
        }
    }

    val snapshot by provideSnapshot<Snapshot>()
    private lateinit var _snapshot: Snapshot
    var _snapshotKey: String by argument()

    override val snapshotKey: String get() = _snapshotKey

    /**
     * Built lazily on first access, which is in onCreate, and reused after that.
     */
    val component: TicketComponent by lazy { createComponent() }

    @get:LayoutRes
    val layoutId: Int get() = R.layout.fragment_ticket_details

    private lateinit var ticketAdapter: TicketAdapter

    override fun initSnapshot(): Any = _snapshot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here so the presenter exists before onViewCreated passes it to the adapter and the
        // click listeners.
        presenter = component.presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view because the RecyclerView is recreated with the view.
        ticketAdapter = TicketAdapter(presenter, appComponent().mediaBannerWebPageLoader())
        rvTicketDetails.adapter = ticketAdapter
        setUpToolbar()
    }

    /**
     * Returns the presenter already taken from the component in onCreate.
     */
    override fun createPresenter(): TicketPresenter = getPresenter()

    override fun bind(viewState: TicketViewState) {
        when (viewState) {
            is TicketViewState.TicketContent -> showContent(viewState)
            is TicketViewState.TicketError -> showError()
        }
    }

    private fun setUpToolbar() {
        addPaddingForStatusBar(rvTicketDetails)
        // checkNotNull requires a toolbar in the layout, while shareButton and subscribeButton are
        // optional and reached through safe calls.
        rvTicketDetails.addOnScrollListener(AppBarRecyclerViewListener(appBar, checkNotNull(toolbar)))
        shareButton?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = presenter.onShareClicked()
        })
        subscribeButton?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = presenter.onSubscribeClicked()
        })
    }

    fun showContent(viewModel: TicketViewState.TicketContent) {
        // Replaces the whole item list, and animatePrice later searches this list.
        ticketAdapter.items = viewModel.ticketItemList
        setTitle(viewModel.formattedPrice)
        updateBuyButtonState(viewModel.buyButtonState, viewModel.formattedPrice)
        updateSubscriptionState(viewModel.subscriptionState)
        shareButton?.isVisible = viewModel.isSharingEnabled
    }

    override fun animatePrice() {
        val priceItemPosition = ticketAdapter.items.indexOfFirst { it is TicketPriceInfoItem }
        // The payload asks only the price row to run its animation instead of a full rebind.
        ticketAdapter.notifyItemChanged(priceItemPosition, TicketPriceInfoItem.Payload.AnimatePrice)
    }

    /**
     * NOT_AVAILABLE hides the button. PENDING shows it disabled with the progress animation.
     * SUBSCRIBED shows it enabled and selected. Any other state shows it enabled, idle and
     * unselected.
     */
    fun updateSubscriptionState(state: TicketViewState.TicketContent.SubscriptionState) {
        subscribeButton.apply {
            visibility = if (state == TicketViewState.TicketContent.SubscriptionState.NOT_AVAILABLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            isEnabled = state != TicketViewState.TicketContent.SubscriptionState.PENDING
            if (state == TicketViewState.TicketContent.SubscriptionState.PENDING) {
                startProgressBarAnimation()
            } else {
                stopProgressAnimation()
            }
            setStateSelected(state == TicketViewState.TicketContent.SubscriptionState.SUBSCRIBED)
        }
    }

    /**
     * UPDATING clears the text, disables the button and shows buyBtnProgress. DISAPPEARED hides
     * the button. DEFAULT and STICKY show it enabled, with buy_button_text formatted with price.
     */
    fun updateBuyButtonState(
        buyButtonState: TicketViewState.TicketContent.BuyButtonState,
        price: String,
    ) = with(btnBuy) {
        val buttonText = getString(R.string.buy_button_text, price)
        // The listener is set again on every content update and replaces the previous one.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onBuyClicked()
            }
        })
        text = if (buyButtonState == TicketViewState.TicketContent.BuyButtonState.UPDATING) null else buttonText
        isVisible = buyButtonState != TicketViewState.TicketContent.BuyButtonState.DISAPPEARED
        if (buyButtonState == TicketViewState.TicketContent.BuyButtonState.UPDATING) {
            disable()
        } else {
            enable()
        }
        buyBtnProgress.isVisible = buyButtonState == TicketViewState.TicketContent.BuyButtonState.UPDATING
        // DEFAULT and UPDATING slide the button up. STICKY attaches it using the buyTicketButton
        // and toolbar ids. DISAPPEARED adds nothing beyond the hiding done above.
        when (buyButtonState) {
            TicketViewState.TicketContent.BuyButtonState.DEFAULT,
            TicketViewState.TicketContent.BuyButtonState.UPDATING -> {
                slideUp()
            }
            TicketViewState.TicketContent.BuyButtonState.STICKY -> {
                enableStickyBehaviour(R.id.buyTicketButton, R.id.toolbar)
            }
            TicketViewState.TicketContent.BuyButtonState.DISAPPEARED -> {
            }
        }
    }

    /**
     * Fades the list out and tvError in. The toolbar and the buy button keep their last state.
     */
    fun showError() {
        tvError.fadeIn()
        rvTicketDetails.fadeOut()
    }

    override fun showNoInternetErrorMessage() = Toasts.showNoInternet(context)

    /**
     * The default error uses the subscriptions toast with a null second argument.
     */
    override fun showDefaultError() = Toasts.Subscriptions.showError(context, null)

    override fun showTicketDatePassedMessage() = Toasts.Ticket.showTicketOutdated(context)

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(lifecycleActivity)
    }

    /**
     * Arguments follow the factory's create order: fragment module, snapshot dependencies, the
     * remaining dependencies found through dependenciesProviderHolder, snapshot params, and null
     * for the last one.
     */
    fun createComponent(): TicketComponent {
        return DaggerTicketComponent.factory().create(
            FragmentModule(this),
            snapshot.initialDependencies,
            dependenciesProviderHolder.findInDependencies(),
            snapshot.initialParams,
            null,
        )
    }
}
