/*
 * Shows a title, two filter tags and a slider, and turns their input into observables for the MVP
 * presenter. Slider values go through a relay, and tag clicks are wired up when labelsClicks is
 * subscribed. bindTo writes the presenter's view model back onto the same widgets. create inflates
 * the layout and supplies the Dagger component that createPresenter needs.
 */
package com.calbelor.ui.screen.filters.userlanguage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import cyvatix.common.mvp.view.layout.MvpLinearLayout
import cyvatix.library.view.FilterTag
import cyvatix.library.view.Slider

import com.calbelor.core.R
import com.calbelor.core.filters.filter.UserLanguageFilter
import com.calbelor.ui.screen.filters.FiltersComponent
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class UserLanguageFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpLinearLayout<UserLanguageFilterContract.View, UserLanguageFilterPresenter>(context, attrs),
    UserLanguageFilterContract.View {

    /**
     * Shared with the slider listener, which pushes values into it.
     */
    @JvmField
    val sliderValueChanges = PublishRelay.create<Double>()

    /**
     * Must be assigned before createPresenter runs; create does this right after inflating.
     */
    lateinit var component: UserLanguageFilterComponent

    override fun createPresenter(): UserLanguageFilterPresenter {
        return component.presenter()
    }

    override fun sliderValueChanges(): Observable<Double> {
        return sliderValueChanges
    }

    override fun labelsClicks(): Observable<UserLanguageFilter.Params.State> {
        // Listeners are set only on subscription, so earlier clicks are not reported; each tag's
        // reset button emits NEUTRAL.
        return Observable.create { emitter ->
            findViewById<FilterTag>(R.id.lessFilterTag).run {
                setOnClickListener { emitter.onNext(UserLanguageFilter.Params.State.LESS) }
                setOnResetButtonClickListener { emitter.onNext(UserLanguageFilter.Params.State.NEUTRAL) }
            }

            findViewById<FilterTag>(R.id.moreFilterTag).run {
                setOnClickListener { emitter.onNext(UserLanguageFilter.Params.State.MORE) }
                setOnResetButtonClickListener { emitter.onNext(UserLanguageFilter.Params.State.NEUTRAL) }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The slider can only be found once inflation has finished.
        initSeekBar()
    }

    override fun bindTo(viewModel: UserLanguageFilterViewModel) {
        // Each tag's activated state follows its own flag from the view model.
        findViewById<FilterTag>(R.id.lessFilterTag).isActivated = viewModel.lessLabelChecked
        findViewById<FilterTag>(R.id.moreFilterTag).isActivated = viewModel.moreLabelChecked
        // The slider takes a Float, so the Double is narrowed here.
        findViewById<Slider>(R.id.slider).setValue(viewModel.sliderValue.toFloat())
        findViewById<TextView>(R.id.titleView).text = viewModel.title
    }

    fun initSeekBar() {
        findViewById<Slider>(R.id.slider).setOnValuesChangedListener { slider, _, value ->
            // Report the value only once the slider is no longer being dragged
            if (!slider.isPressed) {
                sliderValueChanges.accept(value.toDouble())
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): UserLanguageFilterView {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.hl_item_filter_user_language, parent, false) as UserLanguageFilterView
            view.component = DaggerUserLanguageFilterComponent.factory().create(filtersComponent)
            return view
        }
    }
}
