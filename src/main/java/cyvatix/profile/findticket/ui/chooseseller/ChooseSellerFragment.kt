/*
 * Hosts the seller-choice step of a find-ticket flow. It builds its view model from a
 * host-supplied factory and the screen type stored in its arguments. It renders each emitted view
 * state into a Groupie section of header, seller rows, placeholder and footer. It forwards clicks
 * and search input back as view actions, and shows events as toasts. State and event streams are
 * subscribed in onViewCreated and disposed with the view lifecycle.
 */
package cyvatix.profile.findticket.ui.chooseseller

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.bundleOf
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.widget.toolbar.AppBar
import cyvatix.common.ui.widget.toolbar.AppBarRecyclerViewListener
import cyvatix.common.ui.widget.toolbar.AsToolbar
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.ui.util.getStepTitle
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import kotlin.LazyThreadSafetyMode

internal class ChooseSellerFragment : Fragment(R.layout.fragment_choose_seller) {

    /**
     * The factory runs only when the view model is first requested, so it needs the host's
     * dependency holder and the arguments bundle to be present at that time.
     */
    val viewModel by viewModels<ChooseSellerViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Look up the factory dependency among the ones provided by the host
                val holder = getDependenciesProviderHolder()
                // The first dependency of the matching type wins, and if none is found the lookup
                // fails with an exception that names the holder.
                val dependency = holder.dependencies
                    .firstOrNull { it is ChooseSellerViewModelFactoryDependency } as? ChooseSellerViewModelFactoryDependency
                    ?: throw IllegalStateException(
                        "Dependencies ${ChooseSellerViewModelFactoryDependency::class.java.name} not found in $holder"
                    )
                // Arguments must carry a ChooseSellerScreenType under the key written by
                // wrapArgsToBundle; otherwise requireNotNull throws.
                val screenType = requireNotNull(requireArguments().get(screenTypeArgKey) as? ChooseSellerScreenType)
                return dependency.factory().create(screenType) as T
            }
        }
    }
    private val section = Section()
    /**
     * The adapter is a fragment field and outlives each view, so setupViews re-attaches it to
     * every new RecyclerView.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        add(section)
        // Row clicks are routed by item type, and any other item type is ignored.
        setOnItemClickListener { item, _ ->
            when (item) {
                is SellerBodyItem -> {
                    viewModel.handleAction(ChooseSellerViewAction.SellerItemClicked(item.id))
                }
                is SellerFooterItem -> {
                    viewModel.handleAction(ChooseSellerViewAction.NoMatchesClicked)
                }
            }
        }
    }

    /**
     * A single footer instance is kept, so setFooter can look up its position to tell whether it
     * is already in the section.
     */
    val footerItem by lazy(LazyThreadSafetyMode.NONE) { SellerFooterItem() }

    fun setupViews() {
        requireView().findViewById<AsToolbar>(R.id.toolbar).toolbarTitle =
            getStepTitle(requireContext(), 3)
        // Clears any header, footer, placeholder and items left from a previous view, so a recreated
        // view starts from an empty section and setHeader adds a fresh header.
        section.removeHeader()
        section.removeFooter()
        section.removePlaceholder()
        section.clear()
        // The adapter is emptied and given the section again, so it holds exactly one copy of the
        // section.
        adapter.clear()
        adapter.add(section)
        requireView().findViewById<RecyclerView>(R.id.sellersRecyclerView).apply {
            adapter = this@ChooseSellerFragment.adapter
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Any scroll-state change hides the keyboard of the focused view, taking
                        // focus away from the search header.
                        getLifecycleActivity()?.currentFocus?.let { hideKeyboard(it) }
                    }
                },
            )
        }

        requireView().findViewById<RecyclerView>(R.id.sellersRecyclerView).addOnScrollListener(
            AppBarRecyclerViewListener(
                requireView().findViewById<AppBar>(R.id.appBar),
                requireView().findViewById<AsToolbar>(R.id.toolbar),
                true,
            )
        )
        requireView().findViewById<AsToolbar>(R.id.toolbar).setNavigationOnClickListener {
            viewModel.handleAction(ChooseSellerViewAction.BackClicked)
        }

        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(ChooseSellerViewAction.CloseClicked)
            }
        })

        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(ChooseSellerViewAction.NextClicked)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.state.subscribe(::render).disposeOnDestroy(viewLifecycleOwner)
        viewModel.eventObservable.subscribe(::handleEvent).disposeOnDestroy(viewLifecycleOwner)
        // ScreenShowed is sent only on a fresh start, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.handleAction(ChooseSellerViewAction.ScreenShowed)
        }
    }

    override fun onDestroy() {
        getLifecycleActivity()?.currentFocus?.let { hideKeyboard(it) }
        super.onDestroy()
    }

    fun render(viewState: ChooseSellerViewState) {
        setHeader(viewState.searchString, viewState.screenType)
        when {
            // Loading takes priority over the empty check, so a loading state shows the spinner
            // placeholder even when the filtered list is empty.
            viewState.isSellersLoading -> {
                section.setPlaceholder(SellerPlaceholderItem(showProgress = true))
            }
            viewState.isFilteredSellersEmpty -> {
                section.setPlaceholder(SellerPlaceholderItem(showProgress = false))
            }
            else -> section.removePlaceholder()
        }
        section.update(viewState.sellers)
        setFooter(viewState.isFooterVisible)

        requireView().findViewById<Button>(R.id.nextButton).apply {
            // The button stays disabled while proceeding, even if the state marks it enabled. Its
            // text is cleared so the progress bar can show in its place.
            isEnabled = viewState.isNextButtonEnabled && !viewState.isProceedLoading
            text = if (viewState.isProceedLoading) {
                null
            } else {
                getString(R.string.support_find_ticket_choose_seller_next)
            }
        }
        requireView().findViewById<ProgressBar>(R.id.nextProgressBarView).isVisible =
            viewState.isProceedLoading
    }

    fun setHeader(searchString: String, screenType: ChooseSellerScreenType) {
        // A header is made only while the section reports no groups, so later renders do not
        // replace the search field that holds the user's input.
        if (section.groupCount == 0) {
            section.setHeader(SellerHeaderItem(
                initialQuery = searchString,
                screenType = screenType
            ) { newSearchString ->
                viewModel.handleAction(
                    ChooseSellerViewAction.InputChanged(newSearchString)
                )
            })
        }
    }

    fun setFooter(isVisible: Boolean) {
        // A position of -1 means the footer is not currently in the section.
        val notAdded = section.getPosition(footerItem) == -1
        when {
            // If the footer is visible and already added, nothing changes. If it is visible but
            // missing, it is added, and when hidden it is removed.
            isVisible && !notAdded -> {}
            isVisible -> section.setFooter(footerItem)
            else -> section.removeFooter()
        }
    }

    fun handleEvent(event: ChooseSellerEvent) {
        when (event) {
            is ChooseSellerEvent.UnknownError -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.support_find_ticket_choose_seller_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    companion object {

        private const val screenTypeArgKey = "screen_type_arg"

        /**
         * Example: true stores UNKNOWN_SELLER under the screen-type key, and false stores
         * KNOWN_SELLER; the view-model factory reads this value back.
         */
        fun wrapArgsToBundle(isUnknownSeller: Boolean): Bundle =
            bundleOf(
                mapOf(
                    screenTypeArgKey to if (isUnknownSeller) {
                        ChooseSellerScreenType.UNKNOWN_SELLER
                    } else {
                        ChooseSellerScreenType.KNOWN_SELLER
                    }
                )
            )
    }
}
