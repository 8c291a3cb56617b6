package cyvatix.common.filters.serialization.base

import cyvatix.common.filters.base.FilterGroup

/**
 * A group of on/off children that are all on at the start (each child on is a choice kept): the
 * group narrows the results when some child is off. Children given with none on (no preset) are
 * all switched on; children given with some on keep that choice.
 */
abstract class InvertedFilterGroup<T : Any, F : SerializableFilterWithoutParams<T>> : FilterGroup<T, F>() {

    override var childFilters: List<F>
        get() = super.childFilters
        set(value) {
            val isChosen = value.any { it.isEnabled }
            value.forEach { child ->
                val isOn = !isChosen || child.isEnabled
                child.initialParams = true
                child.params = isOn
            }
            super.childFilters = value
        }

    override val isEnabled: Boolean
        get() = childFilters.any { !it.isEnabled }

    /** The best match among the children still on; none on rejects everything. */
    override fun match(item: T): Double =
        enabledFilters().maxOfOrNull { it.match(item) } ?: 0.0
}
