package cyvatix.common.filters.serialization.base

import cyvatix.common.filters.base.Filter

/**
 * A filter whose choice is its [params]; [initialParams] span the results (setting them sets the
 * params too) and [reset] goes back to them. The filter is enabled while its params differ from
 * the initial ones. A snapshot is the params, restored if it is of [snapshotType].
 */
abstract class SerializableFilterWithParams<T : Any, P : Any> : Filter<T>() {

    abstract val snapshotType: Class<*>

    var initialParams: P? = null
        set(value) {
            field = value
            params = value
        }

    var params: P? = null
        set(value) {
            field = value
            notifyChanged()
        }

    override val isEnabled: Boolean
        get() = params != initialParams

    @JvmName("updateParams")
    fun setParams(params: P) {
        this.params = params
    }

    open fun canBeRestoredFromSnapshot(snapshot: P): Boolean = true

    open fun restoreStateFromSnapshot(snapshot: P) {
        setParams(snapshot)
    }

    override fun reset() {
        params = initialParams
    }
}
