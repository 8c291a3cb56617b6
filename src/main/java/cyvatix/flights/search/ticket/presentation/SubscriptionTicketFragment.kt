/*
 * Shows the details of a ticket tied to a subscription, as an MVP fragment whose presenter pushes
 * TicketViewState values into bind. In onCreate it builds the Dagger component from three inputs:
 * the snapshot-held TicketInitialDependencies, the first SubscriptionTicketDependencies in the
 * provider holder, and the argument-backed params. It then takes the presenter from that
 * component. onViewCreated hands that presenter to the adapter, so onCreate must run first.
 * Content states fill the list, the title and the buy button, the error state swaps the list for
 * the error text, and one-off toasts come through separate view methods.
 */
package cyvatix.flights.search.ticket.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.di.android.snapshot.HasSnapshot
import cyvatix.common.di.android.snapshot.provideSnapshot
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.common.ui.widget.toolbar.AppBarRecyclerViewListener
import cyvatix.flights.search.ticket.TicketInitialDependencies
import cyvatix.flights.search.ticket.di.DaggerSubscriptionTicketComponent
import cyvatix.flights.search.ticket.di.SubscriptionTicketComponent
import cyvatix.flights.search.ticket.di.SubscriptionTicketDependencies
import cyvatix.flights.search.ticket.impl.R
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.presentation.adapter.TicketAdapter
import cyvatix.flights.search.ticket.presentation.presenter.SubscriptionTicketPresenter
import cyvatix.library.android.argument.argument
import kotlinx.android.synthetic.main.fragment_ticket_details.*
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.extentions.disable
import ru.cyvatix.utils.extentions.enable

class SubscriptionTicketFragment :
    BaseMvpFragment<SubscriptionTicketView, SubscriptionTicketPresenter>(),
    SubscriptionTicketView, HasSnapshot {

    /**
     * Both values are backed by the fragment arguments through the argument delegate, so they come
     * back when the system recreates the fragment; create sets them before the fragment is added.
     */
    var initialParams: TicketInitialParams by argument()
    var subscriptionId: String by argument()

    /**
     * Set only through create; it is not saved in the fragment arguments, but kept as the
     * snapshot, which a fragment recreated after a configuration change finds by its key.
     */
    lateinit var ticketDependencies: TicketInitialDependencies
    private val snapshot by provideSnapshot<TicketInitialDependencies>()
    /**
     * The key includes the subscription id, so screens for different subscriptions keep separate
     * snapshots; for id "42" the key is "subscription_ticket:42". subscriptionId must already be
     * set when the key is read.
     */
    override val snapshotKey: String get() = "subscription_ticket:$subscriptionId"

    /**
     * Reads the lateinit field, so an instance not built through create that finds no stored
     * snapshot throws UninitializedPropertyAccessException here.
     */
    override fun initSnapshot(): Any = ticketDependencies

    lateinit var ticketAdapter: TicketAdapter
    lateinit var component: SubscriptionTicketComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component is built before the presenter is read, because the presenter comes out of
        // it; arguments and the snapshot are already reachable in onCreate.
        component = createComponent()

        presenter = component.presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each created view, so it is never bound to a RecyclerView from
        // a destroyed view.
        ticketAdapter = TicketAdapter(presenter, appComponent().mediaBannerWebPageLoader())
        rvTicketDetails.adapter = ticketAdapter
        setUpToolbar()
    }

    @LayoutRes
    fun getLayoutId(): Int = R.layout.fragment_ticket_details

    private fun setUpToolbar() {
        rvTicketDetails.addPaddingForStatusBar()
        // checkNotNull throws IllegalStateException if the layout has no toolbar, while the share
        // and subscribe buttons are optional and skipped through the safe calls.
        rvTicketDetails.addOnScrollListener(AppBarRecyclerViewListener(appBar, checkNotNull(toolbar)))
        shareButton?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onShareClicked()
            }
        })
        // The subscribe button is always hidden on this screen.
        subscribeButton?.isVisible = false
    }

    fun createComponent(): SubscriptionTicketComponent {
        val factory = DaggerSubscriptionTicketComponent.factory()
        // Look up the first registered provider of SubscriptionTicketDependencies
        val dependenciesProviderHolder = getDependenciesProviderHolder()
        // If several registered providers implement the interface, the first one wins; if none
        // does, the message names the missing type and the holder.
        val subscriptionDependencies = dependenciesProviderHolder.dependencies
            .firstOrNull { it is SubscriptionTicketDependencies } as? SubscriptionTicketDependencies
            ?: throw IllegalStateException(
                "Dependencies ${SubscriptionTicketDependencies::class.java.name} not found in $dependenciesProviderHolder"
            )
        return factory.create(
            fragmentModule = FragmentModule(this),
            dependencies = snapshot,
            subscriptionDependencies = subscriptionDependencies,
            ticketInitialParams = initialParams,
            subscriptionId = subscriptionId
        )
    }

    /**
     * Returns the presenter already assigned from the component in onCreate instead of building
     * another one.
     */
    override fun createPresenter(): SubscriptionTicketPresenter {
        return getPresenter()
    }

    /**
     * The when covers both view-state types, one for error and one for content.
     */
    override fun bind(viewState: TicketViewState) {
        when (viewState) {
            is TicketViewState.TicketError -> showError()
            is TicketViewState.TicketContent -> showContent(viewState)
        }
    }

    fun showContent(viewModel: TicketViewState.TicketContent) {
        ticketAdapter.setItems(viewModel.ticketItemList)
        setTitle(viewModel.formattedPrice)
        // The click listener is replaced on every content bind, so repeated binds never stack
        // listeners.
        btnBuy.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onBuyClicked()
            }
        })
        setUpBuyButton(viewModel.buyButtonState, viewModel.formattedPrice)
        shareButton?.isVisible = viewModel.isSharingEnabled
    }

    fun setUpBuyButton(
        buttonState: TicketViewState.TicketContent.BuyButtonState,
        ticketPrice: String
    ) {
        // DEFAULT shows the price text enabled, DISAPPEARED shows the disappeared label disabled,
        // and UPDATING clears the text behind the progress indicator; those three slide the button
        // up. For a price of "5 000", DEFAULT and STICKY format buy_button_text with "5 000".
        when (buttonState) {
            TicketViewState.TicketContent.BuyButtonState.DEFAULT -> {
                btnBuy.text = getString(R.string.buy_button_text, ticketPrice)
                buyBtnProgress.visibility = View.GONE
                btnBuy.visibility = View.VISIBLE
                btnBuy.enable()
                btnBuy.slideUp()
            }
            TicketViewState.TicketContent.BuyButtonState.DISAPPEARED -> {
                btnBuy.text = getString(R.string.favorites_label_ticket_disappear)
                btnBuy.visibility = View.VISIBLE
                buyBtnProgress.visibility = View.GONE
                btnBuy.disable()
                btnBuy.slideUp()
            }
            // STICKY never sets the button's visibility, so it keeps whatever an earlier state
            // left, and it slides down and sticks between the buyTicketButton and toolbar ids.
            TicketViewState.TicketContent.BuyButtonState.STICKY -> {
                btnBuy.text = getString(R.string.buy_button_text, ticketPrice)
                buyBtnProgress.visibility = View.GONE
                btnBuy.enable()
                btnBuy.slideDown()
                btnBuy.enableStickyBehaviour(R.id.buyTicketButton, R.id.toolbar)
            }
            TicketViewState.TicketContent.BuyButtonState.UPDATING -> {
                btnBuy.text = null
                buyBtnProgress.visibility = View.VISIBLE
                btnBuy.visibility = View.VISIBLE
                btnBuy.disable()
                btnBuy.slideUp()
            }
        }
    }

    /**
     * Only the error text and the list are animated; the buy button keeps its last state.
     */
    fun showError() {
        tvError.fadeIn()
        rvTicketDetails.fadeOut()
    }

    override fun showNoInternetErrorMessage() {
        Toasts.showNoInternet(context)
    }

    override fun showDefaultError() {
        Toasts.Subscriptions.showError(context, null)
    }

    override fun showTicketUpdatingToast() {
        Toasts.Subscriptions.showTicketsUpdating(context)
    }

    override fun showTicketDisappearedFromResultsToast() {
        Toasts.Subscriptions.showTicketsDisappeared(context)
    }

    /**
     * Only calls the base implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The dependencies set here live only in this instance until initSnapshot stores them
         * under snapshotKey.
         */
        fun create(
            subscriptionId: String,
            initialParams: TicketInitialParams,
            dependencies: TicketInitialDependencies
        ) = SubscriptionTicketFragment().apply {
            this.initialParams = initialParams
            this.subscriptionId = subscriptionId
            // ticketDependencies is a plain field, not an argument; the snapshot keeps it for the
            // instance that the system recreates from the arguments.
            ticketDependencies = dependencies
        }
    }
}
