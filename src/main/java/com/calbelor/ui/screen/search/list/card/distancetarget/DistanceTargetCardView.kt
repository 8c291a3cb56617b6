/*
 * A card view that lets the user pick a maximum distance to a target with a slider, then apply or
 * dismiss that choice. Slider drags emit the upper value on distanceTrackingChanges. Apply emits
 * the final value on distanceChanges and then asks, through the shared viewActions relay, for the
 * card to be removed; close only asks for removal. bindTo applies either a full model, which
 * resets the slider, or a tracking model, which updates just the button and tag, and
 * createPresenter wires the presenter through Dagger components.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpCardView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.library.view.Slider
import cyvatix.library.view.slider.interpolator.ExponentialInterpolator
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.screen.search.list.card.ResultsItemViewAction
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import kotlinx.android.synthetic.main.hl_card_filter_distance.view.*

class DistanceTargetCardView(context: Context, attrs: AttributeSet) :
    MvpCardView<DistanceTargetCardContract.View, DistanceTargetCardPresenter>(context, attrs),
    DistanceTargetCardContract.View {

    // Set only by create; a view inflated any other way leaves it uninitialised, and tapping apply
    // or close would then throw.
    private lateinit var viewActions: PublishRelay<Any>
    private val distanceTrackingChanges = PublishRelay.create<Double>()
    private val distanceChanges = PublishRelay.create<Double>()

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<Any>
        ): DistanceTargetCardView {
            // The layout's root must be a DistanceTargetCardView, or the cast fails with
            // ClassCastException.
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_card_filter_distance, parent, false) as
                    DistanceTargetCardView).also {
                it.viewActions = viewActions
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        slider.interpolator = ExponentialInterpolator.reverse()
        // Only valueTo, the upper handle, is forwarded; the other listener arguments are ignored.
        slider.onValuesChangedListener = Slider.OnValuesChangedListener { _, _, valueTo ->
            distanceTrackingChanges.accept(valueTo.toDouble())
        }
        applyButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The distance is read from the slider at click time and emitted before the
                    // removal request, so the committed value goes out first.
                    distanceChanges.accept(slider.valueTo.toDouble())
                    viewActions.accept(ResultsItemViewAction.RemoveCard(ResultsItemModel.ClosableDistanceFilter))
                }
            }
        )
        closeButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(ResultsItemViewAction.RemoveCard(ResultsItemModel.ClosableDistanceFilter))
                }
            }
        )
    }

    override fun distanceChanges(): Observable<Double> {
        return distanceChanges
    }

    override fun distanceTrackingChanges(): Observable<Double> {
        return distanceTrackingChanges
    }

    // Each call builds a new Observable, and each subscription installs its own reset listener on
    // the tag.
    override fun filterTagClicks(): Observable<Unit> {
        return Observable.create<Unit>(
            ObservableOnSubscribe { emitter ->
                filterTag.setOnResetButtonClickListener { emitter.onNext(Unit) }
            }
        )
    }

    override fun bindTo(viewModel: DistanceTargetCardModel) {
        when (viewModel) {
            is DistanceTargetCardModel.FullModel -> bindFullModel(viewModel)
            is DistanceTargetCardModel.TrackingModel -> bindTrackingModel(viewModel)
        }
    }

    // The boundaries are set before the value, so the value is applied against the new range
    // rather than the previous one.
    fun bindFullModel(viewModel: DistanceTargetCardModel.FullModel) {
        applyButton.isEnabled = viewModel.isEnabled
        slider.setBoundary(
            viewModel.availableRange.start.toFloat(),
            viewModel.availableRange.endInclusive.toFloat()
        )
        slider.value = viewModel.distance.toFloat()
        titleView.text = viewModel.targetTitle
        filterTag.setText(viewModel.distanceLabel)
        // The tag is shown as active whenever the distance is below the range end.
        filterTag.isActivated = !viewModel.isDefaultState
    }

    // The slider and title are left alone, so a drag in progress is not overwritten by the model
    // it produced.
    fun bindTrackingModel(viewModel: DistanceTargetCardModel.TrackingModel) {
        applyButton.isEnabled = viewModel.isEnabled
        filterTag.setText(viewModel.distanceLabel)
        filterTag.isActivated = !viewModel.isDefaultState
    }

    // The dependencies component is assembled from the application-wide components, and the card
    // component built on it supplies the presenter.
    override fun createPresenter(): DistanceTargetCardPresenter {
        return DaggerDistanceTargetCardComponent.factory()
            .create(DaggerDistanceTargetCardDependenciesComponent.factory().create(
                ApplicationComponent.get(),
                CoreProfileComponent.get(),
                CoreUtilsComponent.get(),
                CoreFiltersComponent.get(),
                CalbelorSdkComponent.get()
            ))
            .presenter()
    }
}
