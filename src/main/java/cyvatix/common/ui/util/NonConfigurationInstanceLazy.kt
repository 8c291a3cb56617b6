package cyvatix.common.ui.util

/**
 * Lazy value kept in a [NonConfigurationInstanceHolder], so it survives configuration changes:
 * [initializer] runs only when the holder has no value yet. [forceValue] replaces the kept value,
 * e.g. with one restored from a snapshot.
 */
class NonConfigurationInstanceLazy<T>(
    private val initializer: () -> T,
    private val holderLazy: Lazy<NonConfigurationInstanceHolder>
) : Lazy<T> {

    override val value: T
        get() {
            val holder = holderLazy.value
            if (!holder.isValueSet) {
                holder.value = initializer()
            }
            @Suppress("UNCHECKED_CAST")
            return holder.value as T
        }

    override fun isInitialized(): Boolean = holderLazy.isInitialized() && holderLazy.value.isValueSet

    fun forceValue(value: T) {
        holderLazy.value.value = value
    }
}
