/*
 * Returns a delegate that stores a fragment property in the fragment's arguments bundle, keyed by
 * the property's name. Reading and writing go through the same key.
 */
package cyvatix.library.android.argument

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in its arguments under the property's name. */
fun <T> argument(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {

    // requireArguments throws IllegalStateException when the fragment has no arguments. A missing
    // key gives null, which is passed on unchecked as T.
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().get(property.name) as T

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // The arguments bundle is created and attached on the first write. bundleOf throws
        // IllegalArgumentException for a value type a Bundle cannot hold.
        val arguments = thisRef.arguments ?: android.os.Bundle().also { thisRef.arguments = it }
        arguments.putAll(bundleOf(property.name to value))
    }
}
