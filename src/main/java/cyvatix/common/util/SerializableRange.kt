/*
 * Serializable closed range compared by its endpoints, except that any two empty ranges are equal;
 * hashCode stays consistent by returning -1 for every empty range.
 */
package cyvatix.common.util

import java.io.Serializable

class SerializableRange<T : Comparable<T>>(
    override val start: T,
    override val endInclusive: T
) : ClosedRange<T>, Serializable {

    override fun equals(other: Any?): Boolean {
        if (other is SerializableRange<*>) {
            // Empty means start > endInclusive, so 5..3 equals 9..1.
            if (isEmpty() && other.isEmpty()) {
                return true
            }

            if (start == other.start && endInclusive == other.endInclusive) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else start.hashCode() * 31 + endInclusive.hashCode()
    }
}
