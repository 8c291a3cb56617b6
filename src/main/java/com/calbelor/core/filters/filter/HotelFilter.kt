package com.calbelor.core.filters.filter

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.Filter

/**
 * A filter of a search's hotels by its [params] (null: not set, every hotel passes). It is
 * NOT_INITIALIZED until [initialize] gives it the search's results, from which it learns what it
 * can offer (ranges, choices).
 */
abstract class HotelFilter<P : Any> : Filter<GodHotel>() {

    var params: P? = null
        private set

    private var initialized = false

    override val state: State
        get() = when {
            !initialized -> State.NOT_INITIALIZED
            isAvailable() -> State.AVAILABLE
            else -> State.NOT_AVAILABLE
        }

    override val isEnabled: Boolean
        get() = params != null

    /** The search's results are in: what the filter offers comes from [hotels]. */
    fun initialize(hotels: List<GodHotel>) {
        onResults(hotels)
        initialized = true
        notifyChanged()
    }

    /** Sets the params; null or the params of an unset filter ([isDefault]) reset it. */
    open fun updateParams(params: P?) {
        this.params = params?.takeUnless { isDefault(it) }
        notifyChanged()
    }

    override fun reset() {
        updateParams(null)
    }

    /** Whether [params] let every hotel pass (the filter's unset state). */
    protected open fun isDefault(params: P): Boolean = false

    protected open fun isAvailable(): Boolean = true

    protected abstract fun onResults(hotels: List<GodHotel>)

    final override fun match(item: GodHotel): Double {
        val params = params ?: return 1.0
        return if (matches(item, params)) 1.0 else 0.0
    }

    protected abstract fun matches(hotel: GodHotel, params: P): Boolean
}
