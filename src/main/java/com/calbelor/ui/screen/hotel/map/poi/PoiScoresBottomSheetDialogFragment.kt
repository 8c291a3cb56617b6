/*
 * Shows a bottom sheet dialog listing nearby places and their scores, driven by a presenter taken
 * from a component kept across configuration changes. Once the view is measured, it sets the
 * activity's persistent bottom sheet to stay visible and start collapsed. The presenter pushes
 * rows and a count through bindTo, and actions from list rows travel back through viewActions.
 */
package com.calbelor.ui.screen.hotel.map.poi

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.navigation.view.PersistentBottomSheetLayout
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpDialogFragment
import com.calbelor.ui.utils.UiMetrics
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.utils.AndroidUtils
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class PoiScoresBottomSheetDialogFragment :
    BaseMvpDialogFragment<PoiScoresView, PoiScoresPresenter, Any>(),
    PoiScoresView {

    /**
     * One relay is shared by the distance row delegate and the show-more footer callback, so row
     * actions are emitted from a single stream.
     */
    override val viewActions: PublishRelay<Any> = PublishRelay.create()

    override val layoutId: Int get() = R.layout.hl_fragment_poi_scores_bottom_sheet_dialog

    val adapter: PoiScoresAdapter by lazy { PoiScoresAdapter() }

    /**
     * The component comes either from initialComponent, through the first lambda, or from a holder
     * in this fragment's ViewModelStore. Because the field is lateinit, reading it before create
     * has set it throws.
     */
    val component: PoiScoresComponent by NonConfigurationInstanceLazy(
        { initialComponent },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )
    private lateinit var initialComponent: PoiScoresComponent

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waiting for measurement lets UiMetrics read the status bar height from a laid-out view;
        // errors are only logged.
        view.afterMeasured()
            .subscribeBy(onError = Timber::w) {
                val uiMetrics = UiMetrics.from(view)
                requireActivity()
                    .findViewById<PersistentBottomSheetLayout>(R.id.overlay_persistent_bottom_sheet_frame)
                    .let { BottomSheetBehavior.from(it) }
                    .apply {
                        isHideable = false
                        // For example, if 63 dp converts to 126 px and the status bar is 48 px,
                        // the peek height is 174 px.
                        peekHeight = AndroidUtils.dpToPx(view.context, COLLAPSED_HEIGHT_DP) + uiMetrics.statusBarHeight
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
            }
            .keepUntilDestroy()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.adapter = adapter
        }
    }

    override fun createPresenter(): PoiScoresPresenter {
        return component.presenter()
    }

    override fun bindTo(items: List<Any>, count: Int) {
        requireView().findViewById<TextView>(R.id.titleTextView)
            .text = resources.getQuantityString(R.plurals.hl_nearby_locations_count, count, count)
        // Items are replaced wholesale and the whole list is redrawn. The count only feeds the
        // plural title and need not equal items.size.
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Targets the same activity frame as onViewCreated and only changes state, leaving the
     * hideable flag and peek height as set there.
     */
    override fun collapse() {
        requireActivity()
            .findViewById<FrameLayout>(R.id.overlay_persistent_bottom_sheet_frame)
            .let { BottomSheetBehavior.from(it) }
            .state = BottomSheetBehavior.STATE_COLLAPSED
    }

    inner class PoiScoresAdapter : ListDelegationAdapter<List<Any>>() {
        init {
            delegatesManager.apply {
                addDelegate(PoiScoresDelegates.HeaderDelegate())
                addDelegate(PoiScoresDelegates.PoiScoreDelegate())
                addDelegate(PoiScoresDelegates.DistancePoiDelegate(viewActions))
                // Footer taps become OnToggleExpandClick actions carrying the category id.
                addDelegate(PoiScoresDelegates.ShowMoreFooterDelegate { categoryId ->
                    viewActions.accept(PoiScoresView.Action.OnToggleExpandClick(categoryId))
                })
            }
        }
    }

    companion object {
        private const val COLLAPSED_HEIGHT_DP: Int = 63

        /**
         * Use this rather than the bare constructor, so that initialComponent is set before
         * component is first read.
         */
        fun create(component: PoiScoresComponent): PoiScoresBottomSheetDialogFragment {
            return PoiScoresBottomSheetDialogFragment().apply {
                initialComponent = component
            }
        }
    }
}
