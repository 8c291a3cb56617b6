/*
 * Displays detailed reviews in a vertical list driven by a presenter. bindTo hands each view
 * model's items to an adapter whose delegates render the rows and push user actions into one
 * relay, which screenActions exposes. The component comes from a delegate that is seeded from
 * initialComponent, replaced on snapshot restore and used to build the presenter. Once the list's
 * measurement stream completes, its content width is capped with side padding.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.nonConfigurationInstance
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.detailed.item.DetailedReviewsAdapterDelegates
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.ui.utils.kotlin.notifyChanged
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.hl_fragment_reviews_detailed.*
import timber.log.Timber

class DetailedReviewsFragment : BaseMvpFragment<DetailedReviewsView, DetailedReviewsPresenter, DetailedReviewsComponent>(),
		DetailedReviewsView {

	/**
	 * Must be set before component is first read, because the delegate falls back to it; create
	 * does this.
	 */
	internal lateinit var initialComponent: DetailedReviewsComponent

	private val nonConfigurationInstanceDelegate = nonConfigurationInstance { initialComponent }

	val component by nonConfigurationInstanceDelegate

	override fun getLayoutId(): Int = R.layout.hl_fragment_reviews_detailed

	/**
	 * One relay is shared by the adapter delegates that take it, so every row action reaches the
	 * presenter through screenActions.
	 */
	private val screenActionsStream: PublishRelay<DetailedReviewsModel.ScreenAction> = PublishRelay.create()
	private val reviewsAdapter = ItemsAdapter(screenActionsStream)

	override fun bindTo(model: DetailedReviewsModel.ViewModel) {
		reviewsAdapter.updateItems(model.items)
		// Scrolls only when hasInitialSnapshot() is false, so the first bind can jump to
		// initialPosition without that jump being applied again later.
		if (!hasInitialSnapshot()) {
			detailedReviewsList.scrollToPosition(model.initialPosition)
		}
	}

	override fun screenActions(): Observable<DetailedReviewsModel.ScreenAction> = screenActionsStream

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		detailedReviewsList.layoutManager = LinearLayoutManager(context)
		detailedReviewsList.adapter = reviewsAdapter
		// Width is read only after completion, since an unmeasured view reports zero width and
		// would get no padding.
		detailedReviewsList.afterMeasured()
				.subscribeBy(
						onError = Timber::w,
						onComplete = { limitContentWidth(detailedReviewsList) }
				)
				.keepUntilDestroy()
	}

	// Centers the list content on screens wider than the maximum content width
	fun limitContentWidth(recyclerView: RecyclerView) {
		val maxContentWidth = resources.getDimensionPixelSize(R.dimen.hl_wide_screen_content_width)
		if (recyclerView.width > maxContentWidth) {
			// A 1400px list with a 1000px limit gets 200px padding on each side.
			val horizontalContentPadding = (recyclerView.width - maxContentWidth) / 2
			recyclerView.setPaddingRelative(
					horizontalContentPadding,
					recyclerView.paddingTop,
					horizontalContentPadding,
					recyclerView.paddingBottom
			)
		}
	}

	override fun createPresenter(): DetailedReviewsPresenter = component.presenter()

	override fun restoreStateFromSnapshot(snapshot: DetailedReviewsComponent) {
		// Forces the restored component into the delegate so the presenter is built from it
		// instead of from initialComponent.
		nonConfigurationInstanceDelegate.forceValue(snapshot)
	}

	override fun takeSnapshot(): DetailedReviewsComponent = component

	companion object {
		fun create(
				component: DetailedReviewsComponent
		): DetailedReviewsFragment {
			return DetailedReviewsFragment().apply { initialComponent = component }
		}
	}

	internal class ItemsAdapter(screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>) :
			ListDelegationAdapter<List<Any>>() {
		init {
			delegatesManager.apply {
				addDelegate(DetailedReviewsAdapterDelegates.HeaderDelegate())
				addDelegate(DetailedReviewsAdapterDelegates.GateSelectorDelegate(screenActions))
				addDelegate(DetailedReviewsAdapterDelegates.ItemDelegate(screenActions))
				addDelegate(DetailedReviewsAdapterDelegates.TrustedGateDelegate())
				addDelegate(DetailedReviewsAdapterDelegates.FooterDelegate(screenActions))
			}
			// An empty list is set so the adapter has a list before the first update.
			items = emptyList()
			setHasStableIds(true)
		}

		fun updateItems(newItems: List<DetailedReviewsModel.ViewModel.Item>) {
			// The previous list is kept so notifyChanged can compare it with the new one.
			val oldItems = items
			items = newItems
			notifyChanged(oldItems, items)
		}

		/**
		 * Ids follow each item's hashCode; if items is null, the id is 0.
		 */
		override fun getItemId(position: Int): Long = items?.let { it[position].hashCode().toLong() } ?: 0L
	}
}
