package cyvatix.common.navigation.backstack

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager

/**
 * A fragment taken out of its fragment manager: class, arguments and saved state, from which an
 * equal fragment can be made again.
 */
class BackStackEntry private constructor(
    private val fragmentFactory: FragmentFactory,
    private val className: String,
    private val arguments: Bundle?,
    private val savedState: Fragment.SavedState?,
) {

    fun recreateFragment(context: Context): Fragment =
        fragmentFactory.instantiate(context.classLoader, className).also { fragment ->
            fragment.arguments = arguments?.let(::Bundle)
            fragment.setInitialSavedState(savedState)
        }

    companion object {

        /** [fragment] must be added to [fragmentManager], whose state is saved here. */
        fun create(fragment: Fragment, fragmentManager: FragmentManager): BackStackEntry =
            BackStackEntry(
                fragmentManager.fragmentFactory,
                fragment.javaClass.name,
                fragment.arguments?.let(::Bundle),
                fragmentManager.saveFragmentInstanceState(fragment),
            )
    }
}
