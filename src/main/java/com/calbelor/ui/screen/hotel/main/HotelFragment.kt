/*
 * Runs the hotel details screen as the view half of an MVP pair: the presenter pushes
 * HotelScreenModel states into bindTo, and every user action goes into one PublishRelay. The
 * presenter reads that relay through observeViewActions, and the fragment also reads it itself in
 * handleAction. A HotelScreenSnapshot holds the DI component, the last bound model, whether the
 * app bar is expanded, and the main action button state; the base class gets it through
 * takeSnapshot and restoreStateFromSnapshot. Scrolling the collapsing toolbar feeds
 * setCollapsingProgress, which sets the icon tints, swaps the two favorite buttons and refreshes
 * the status bar.
 */
package com.calbelor.ui.screen.hotel.main

import android.animation.ArgbEvaluator
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.common.ui.util.statusbar.StatusBarDecoration
import cyvatix.common.ui.util.statusbar.StatusBarDecorator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.dependencies.hotelFeatureDependencies
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.kotlin.showDialog
import com.calbelor.ui.screen.hotel.di.DaggerHotelComponent
import com.calbelor.ui.screen.hotel.di.HotelComponent
import com.calbelor.ui.screen.hotel.main.adapter.HotelDividerDecoration
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenAdapter
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenOffsetDecoration
import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.model.MainActionType
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarView
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardView
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsModel
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.screen.hotel.main.view.HotelCollapsingToolbarLayout
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.recycler.animator.BaseListItemAnimator
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.Clipboard
import com.calbelor.utils.kotlin.showInstallPrompt
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.recycler.nestedrecyclerview.NestedParentRecyclerView
import com.ixdelia.utils.BuildInfo
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class HotelFragment :
    BaseMvpFragment<HotelScreenView, HotelScreenPresenter, HotelFragment.HotelScreenSnapshot>(),
    HotelScreenView,
    OnBackPressHandler,
    StatusBarDecoration {

    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Set only by create; reading it on an instance built any other way throws
     * UninitializedPropertyAccessException the first time the snapshot factory runs.
     */
    private lateinit var initialData: HotelScreenInitialData
    private lateinit var externalRouter: HotelExternalRouter
    private var statusBarDecorator: StatusBarDecorator? = null
    /**
     * Kept so that showWaiting(false) and onDestroyView can dismiss the dialog; the reference is
     * not cleared after dismissal.
     */
    private var waitingDialog: DialogFragment? = null

    /**
     * The factory reads initialData and externalRouter, so both must already be set when the
     * snapshot is first needed. The starting state is Loading with the app bar marked collapsed;
     * forceValue in restoreStateFromSnapshot replaces this value.
     */
    private val retainedSnapshotDelegate = nonConfigurationInstance {
        HotelScreenSnapshot(
            DaggerHotelComponent.factory().create(initialData, externalRouter, hotelFeatureDependencies()),
            HotelScreenModel.Loading,
            false
        )
    }

    val retainedSnapshot: HotelScreenSnapshot
        get() = retainedSnapshotDelegate.value

    /**
     * The presenter, router, sharing delegate and initial data all come from this component, which
     * lives in the snapshot rather than in the fragment.
     */
    private val component: HotelComponent
        get() = retainedSnapshot.component

    private lateinit var sharingDelegate: SharingDelegate

    /**
     * Single action bus fed by the adapter, buttons, app bar, hotel card, back press and dialogs.
     * A PublishRelay never errors or completes, and it delivers only to subscribers present at
     * emission time.
     */
    private val screenActions = PublishRelay.create<Any>()
    /**
     * Lazy because requireContext throws before the fragment is attached; the first call from
     * setCollapsingProgress happens after view creation.
     */
    private val iconColorExpanded by lazy {
        ContextCompat.getColor(requireContext(), android.R.color.white)
    }
    private val iconColorCollapsed by lazy {
        ContextCompat.getColor(requireContext(), R.color.text_primary)
    }
    private val colorEvaluator = ArgbEvaluator()
    /**
     * Built with the relay at construction, so item events reach the same stream even before
     * onViewCreated.
     */
    private val hotelScreenAdapter = HotelScreenAdapter(screenActions)

    override fun getLayoutId(): Int = R.layout.hl_fragment_hotel

    override fun createPresenter(): HotelScreenPresenter {
        return component.hotelPresenter()
    }

    override fun observeViewActions(): Observable<Any> {
        return screenActions
    }

    override fun takeSnapshot(): HotelScreenSnapshot = retainedSnapshot

    override fun restoreStateFromSnapshot(snapshot: HotelScreenSnapshot) {
        retainedSnapshotDelegate.forceValue(snapshot)
    }

    override fun showInstantAppInstallPrompt() {
        requireActivity().showInstallPrompt()
    }

    /**
     * Only phones get a support action bar.
     */
    override fun hasSupportActionBar(): Boolean = AndroidUtils.isPhone(context)

    /**
     * Collapsed gives true, which matches the dark text_primary icon tint; expanded gives false,
     * which matches the white icons over the header.
     */
    override fun isLightStatusBar(): Boolean {
        val collapsingLayout = requireView().findViewById<HotelCollapsingToolbarLayout>(R.id.collapsingLayout)

        return !collapsingLayout.isExpanded
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Kept from activity creation until onDetach; after it is nulled, the invalidate call in
        // setCollapsingProgress is skipped.
        statusBarDecorator = StatusBarDecorator.fromContext(requireContext())
    }

    override fun onDetach() {
        statusBarDecorator = null
        super.onDetach()
    }

    /**
     * Emits the close action on every back press and returns false whatever the presenter does
     * with it.
     */
    override fun onBackPressedHandled(): Boolean {
        screenActions.accept(HotelScreenActions.OnCloseWithBackPressed)
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharingDelegate = component.sharingDelegate()

        // When the base class supplies a snapshot, both layouts are restored without animation and
        // the stored model is rebound. The adapter already exists, so setData works before the
        // RecyclerView is attached below.
        snapshot?.let {
            val appBarExpanded = it.appBarExpanded

            requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
                .setExpanded(appBarExpanded, false)
            requireView().findViewById<HotelCollapsingToolbarLayout>(R.id.collapsingLayout)
                .setExpanded(appBarExpanded, false)

            bindTo(it.model)
        }

        // The layoutManager field ends up holding the LinearLayoutManager assigned inside also.
        layoutManager = requireView().findViewById<NestedParentRecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.itemAnimator = BaseListItemAnimator()
            it.adapter = hotelScreenAdapter
            it.addItemDecoration(HotelScreenOffsetDecoration(it.resources))
            it.addItemDecoration(HotelDividerDecoration(it.context))
        }.layoutManager

        // Both favorites controls are shown only for the CALBELOR app type; setCollapsingProgress
        // repeats this check for the floating button.
        val buildInfo = ApplicationComponent.get().buildInfo()
        requireView().findViewById<ImageButton>(R.id.favoritesBtn).visibility =
            if (buildInfo.appType == BuildInfo.AppType.CALBELOR) View.VISIBLE else View.GONE
        requireView().findViewById<FloatingActionButton>(R.id.addToFavoritesBtn).visibility =
            if (buildInfo.appType == BuildInfo.AppType.CALBELOR) View.VISIBLE else View.GONE
        requireView().findViewById<FloatingActionButton>(R.id.addToFavoritesBtn)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    screenActions.accept(HotelScreenActions.OnFavoriteClick)
                }
            })

        // Paired with onActivityDestroyed in onDestroyView.
        component.hotelScreenRouter().onActivityCreated(lifecycleActivity)
        (appBar as HotelAppBarView).setNavigationMode(if (AndroidUtils.isPhone(context)) 1 else 0)

        // The close button appears only on tablets when the screen was opened from
        // HotelSource.Results.
        requireView().findViewById<ImageButton>(R.id.closeHotelBtn).visibility =
            if (AndroidUtils.isTablet(context) && component.initialData().source is HotelSource.Results) View.VISIBLE else View.GONE
        requireView().findViewById<ImageButton>(R.id.closeHotelBtn)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    screenActions.accept(HotelScreenActions.OnCloseClick)
                }
            })

        // Only offset 0 counts as expanded, so a bar left half scrolled, for example at offset
        // -40, is saved as false and comes back fully collapsed.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener { _, verticalOffset ->
                retainedSnapshot.appBarExpanded = verticalOffset == 0
            }

        // Actions from the app bar and hotel card are forwarded into the shared relay; errors are
        // only logged, and keepUntilDestroy holds the subscription.
        keepUntilDestroy(
            Observable.merge(
                (appBar as HotelAppBarView).observeUiActions(),
                requireView().findViewById<HotelCardView>(R.id.hotelCardView).observeUiActions()
            ).subscribeBy(
                onError = Timber::w,
                onNext = screenActions::accept
            )
        )

        keepUntilDestroy(
            requireView().findViewById<HotelCollapsingToolbarLayout>(R.id.collapsingLayout)
                .collapsingProgressStream.subscribeBy(
                    onError = Timber::w,
                    onNext = ::setCollapsingProgress
                )
        )

        // Records orientation and multi-window state for analytics each time the view is created.
        AppAnalyticsComponent.get().appAnalyticsData().screenOrientation.data =
            AndroidUtils.isPortrait(lifecycleActivity)
        AppAnalyticsComponent.get().appAnalyticsData().splitView.set(AndroidUtils.isInMultiWindowMode(lifecycleActivity))

        // The fragment subscribes to its own relay alongside the presenter.
        keepUntilDestroy(
            observeViewActions().subscribeBy(
                onError = Timber::w,
                onNext = ::handleAction
            )
        )
    }

    /**
     * The progress value runs from 0 at fully expanded to 1 at fully collapsed. Icons shift from
     * white to text_primary, and the toolbar favorites button and app bar shadow fade in with
     * progress. The floating favorites button does the opposite: at 0.25 the toolbar button is at
     * alpha and scale 0.25 while the floating one is at 0.75.
     */
    private fun setCollapsingProgress(progress: Float) {
        (appBar as HotelAppBarView).setCollapsingProgress(progress)

        // ArgbEvaluator returns Any, so the interpolated packed colour is cast back to Int.
        val iconsColor =
            colorEvaluator.evaluate(progress, iconColorExpanded, iconColorCollapsed) as Int
        requireView().findViewById<ImageButton>(R.id.shareHotelBtn).setColorFilter(iconsColor, PorterDuff.Mode.SRC_ATOP)
        requireView().findViewById<ImageButton>(R.id.closeHotelBtn).setColorFilter(iconsColor, PorterDuff.Mode.SRC_ATOP)
        appBar?.navigationIcon?.setColorFilter(iconsColor, PorterDuff.Mode.SRC_ATOP)

        requireView().findViewById<ImageButton>(R.id.favoritesBtn).also {
            it.alpha = progress
            it.scaleX = progress
            it.scaleY = progress
        }
        appBarShadow?.alpha = progress
        requireView().findViewById<FloatingActionButton>(R.id.addToFavoritesBtn).also {
            it.alpha = (1 - progress)
            it.scaleX = (1 - progress)
            it.scaleY = (1 - progress)
        }

        // Hidden only at exactly 1f; at 0.99 it stays VISIBLE at scale 0.01.
        requireView().findViewById<FloatingActionButton>(R.id.addToFavoritesBtn).visibility = if (
            progress != 1f &&
            ApplicationComponent.get().buildInfo().appType == BuildInfo.AppType.CALBELOR
        ) View.VISIBLE else View.GONE

        // Invalidating lets the decorator pick up the new isLightStatusBar result as the expanded
        // state changes.
        statusBarDecorator?.invalidate()
    }

    /**
     * Reacts only to list item clicks while FullContent with loaded suggestions is bound, and
     * records the opened hotel id there; every other action is left to the presenter. It reads the
     * model last stored by bindTo.
     */
    private fun handleAction(action: Any) {
        if (action is HotelListItemViewAction.Clicked) {
            val hotelScreenModel = retainedSnapshot.model
            if (hotelScreenModel is HotelScreenModel.FullContent) {
                val suggestionsModel = hotelScreenModel.suggestionsModel as? SuggestionsModel.SuggestionsLoaded ?: return
                suggestionsModel.setLastOpenedHotel(action.model.hotel.hotel.id)
            }
        }
    }

    /**
     * Teardown releases the sharing delegate, detaches the router, drops any waiting dialog and
     * saves the main action state before the base class tears down.
     */
    override fun onDestroyView() {
        sharingDelegate.reset()
        component.hotelScreenRouter().onActivityDestroyed()
        waitingDialog?.dismiss()

        handleMainActionDelegateDestroy()

        super.onDestroyView()
    }

    private fun handleMainActionDelegateDestroy() {
        // Runs before clear so the state can be restored by setupMainActionButton later. If no
        // delegate exists, the saved state is overwritten with null.
        retainedSnapshot.mainActionSavedState = mainActionDelegate?.getSavedState()
        mainActionDelegate?.clear()
        mainActionDelegate = null
    }

    override fun bindTo(model: HotelScreenModel) {
        // Stored first so that the snapshot and handleAction see the newest model even while it is
        // Loading.
        retainedSnapshot.model = model

        when (model) {
            is HotelScreenModel.Loading -> {
                showLoadingBasicData()
            }
            is HotelScreenModel.BasicContent -> {
                showBasicContent(model)
            }
            is HotelScreenModel.FullContent -> {
                showFullContent(model)
            }
        }
    }

    /**
     * Only the remove button emits an action; cancel just closes the dialog.
     */
    override fun showDeleteFromFavoritesDialog(hotelName: String) {
        showDialog {
            title = R.string.hl_favorites_remove_hotel_dialog_title
            // The hotel name is inserted into the localized message template via String.format.
            message = String.format(getString(R.string.hl_favorites_remove_hotel_dialog_message), hotelName)
            firstButton { text = R.string.hl_dialog_cancel }
            secondButton {
                text = R.string.hl_dialog_remove
                listener {
                    screenActions.accept(HotelScreenActions.OnRemoveFromFavoritesConfirm)
                }
            }
        }
    }

    override fun showShareChooser(model: SharingViewModel) {
        sharingDelegate.showSharing(requireActivity(), Constants.ShareReferrer.HOTEL, model)
    }

    override fun showShareError() {
        Toasts.showErrorWhileSharing(requireContext())
    }

    /**
     * Each true call stores the newly shown dialog; false dismisses whichever one is stored.
     */
    override fun showWaiting(show: Boolean) {
        if (show) {
            waitingDialog = Dialogs.showShareWaitingDialog(requireActivity())
        } else {
            waitingDialog?.dismiss()
        }
    }

    override fun showAllOffersLiveMessage() {
        Toasts.showAllOffersLiveMessage(requireContext())
    }

    override fun showUnableBookOfferMessage() {
        Toasts.showUnableBookOfferMessage(requireContext())
    }

    override fun copyHotelAddressToClipboardAndShowToast(address: String) {
        Clipboard.copyAddress(requireContext(), address)
        Toasts.showHotelAddressCopiedToClipboardToast(requireContext())
    }

    override fun showError(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    /**
     * Stays null until the presenter calls setupMainActionButton, so updateMainActionButton and
     * showMainActionButton do nothing before then or after onDestroyView.
     */
    private var mainActionDelegate: MainActionDelegate? = null

    override fun setupMainActionButton(buttonType: MainActionType) {
        mainActionDelegate = MainActionDelegate(
            screenActions,
            requireView().findViewById(R.id.mainActionBtn),
            requireView().findViewById(R.id.recyclerView)
        ).also {
            // Receives the state saved by the previous view's teardown, or null on the first
            // setup.
            it.setupMainActionButton(buttonType, retainedSnapshot.mainActionSavedState)
        }
    }

    override fun updateMainActionButton(buttonType: MainActionType, bestOfferModel: BestOfferModel) {
        mainActionDelegate?.updateMainActionButton(buttonType, bestOfferModel)
    }

    override fun showMainActionButton(show: Boolean) {
        mainActionDelegate?.showMainActionButton(show)
    }

    /**
     * Differs from showFullContent only in the model type; both show the list, fill the adapter,
     * card, favorite selection and app bar.
     */
    private fun showBasicContent(model: HotelScreenModel.BasicContent) {
        showContentViews()

        hotelScreenAdapter.setData(model)

        requireView().findViewById<HotelCardView>(R.id.hotelCardView).bindTo(model.hotelCardModel)
        requireView().findViewById<FloatingActionButton>(R.id.addToFavoritesBtn).isSelected = model.favoriteModel.isInFavorites

        (appBar as HotelAppBarView).bindTo(model.hotelAppBarModel)
    }

    private fun showFullContent(model: HotelScreenModel.FullContent) {
        showContentViews()

        hotelScreenAdapter.setData(model)

        requireView().findViewById<HotelCardView>(R.id.hotelCardView).bindTo(model.hotelCardModel)
        requireView().findViewById<FloatingActionButton>(R.id.addToFavoritesBtn).isSelected = model.favoriteModel.isInFavorites

        (appBar as HotelAppBarView).bindTo(model.hotelAppBarModel)
    }

    private fun showContentViews() {
        requireView().findViewById<NestedParentRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
    }

    /**
     * Only the list is hidden while loading; the card and app bar keep whatever they showed
     * before.
     */
    private fun showLoadingBasicData() {
        requireView().findViewById<NestedParentRecyclerView>(R.id.recyclerView).visibility = View.GONE
    }

    /**
     * Mutable holder shared between view instances: the fragment writes model, appBarExpanded and
     * mainActionSavedState, while the component stays fixed for the snapshot's lifetime.
     */
    class HotelScreenSnapshot(
        val component: HotelComponent,
        var model: HotelScreenModel,
        var appBarExpanded: Boolean,
        var mainActionSavedState: MainActionDelegate.SavedState? = null
    )

    companion object {
        /**
         * The only path that sets the lateinit fields; apply assigns them before any lifecycle
         * callback can build the snapshot.
         */
        fun create(
            initialData: HotelScreenInitialData,
            externalRouter: HotelExternalRouter
        ): HotelFragment {
            return HotelFragment().apply {
                this.initialData = initialData
                this.externalRouter = externalRouter
            }
        }
    }
}
