package cyvatix.flights.search.filters.presentation.common

import android.content.Context
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithParams
import cyvatix.library.view.Slider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * A range row over a filter with range params: the slider spans the filter's initial params and
 * shows its params; a drag shows the values and, on release, sets the filter's params; the tag's
 * reset button resets the filter. Subclasses map params to slider values and back.
 */
internal abstract class ParamsRangeFilterView<P : Any>(context: Context) :
    RangeBarFilterView(context, null), Slider.OnValuesChangedListener {

    private var filter: SerializableFilterWithParams<*, P>? = null
    private var disposable: Disposable = Disposables.empty()

    init {
        setOnValuesChangedListener(this)
        setOnResetButtonClickListener { filter?.reset() }
    }

    protected abstract fun P.from(): Float

    protected abstract fun P.to(): Float

    protected abstract fun params(initial: P, from: Float, to: Float): P

    protected abstract fun valuesText(from: Float, to: Float): String

    protected fun bind(filter: SerializableFilterWithParams<*, P>, title: String) {
        dispose()
        this.filter = filter
        setTitle(title)
        disposable = filter.observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.filter?.let(::show) }, Timber::e)
    }

    fun dispose() {
        disposable.dispose()
        filter = null
    }

    override fun onValuesChanged(slider: Slider, valueFrom: Float, valueTo: Float) {
        val filter = filter ?: return
        val initial = filter.initialParams ?: return
        setValuesText(valuesText(valueFrom, valueTo))
        setChanged(valueFrom != initial.from() || valueTo != initial.to())
        // The filter changes once the thumb is let go, not on every move.
        if (!slider.isPressed) filter.setParams(params(initial, valueFrom, valueTo))
    }

    private fun show(filter: SerializableFilterWithParams<*, P>) {
        isEnabled = filter.state == Filter.State.AVAILABLE
        val initial = filter.initialParams ?: return
        val params = filter.params ?: initial
        setBoundary(initial.from(), initial.to())
        setValue(params.from().toDouble(), params.to().toDouble())
        setValuesText(valuesText(params.from(), params.to()))
        setChanged(filter.isEnabled)
    }
}
