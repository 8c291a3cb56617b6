package cyvatix.common.filters.serialization.base

/**
 * An on/off filter: its params are whether it is on; it starts and resets off.
 */
abstract class SerializableFilterWithoutParams<T : Any> : SerializableFilterWithParams<T, Boolean>() {

    override val snapshotType: Class<*> = Boolean::class.javaObjectType

    init {
        initialParams = false
    }

    override var isEnabled: Boolean
        get() = params == true
        set(value) = setParams(value)

    fun toggle() {
        isEnabled = !isEnabled
    }
}
