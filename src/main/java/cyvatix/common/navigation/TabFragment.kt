package cyvatix.common.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixdelia.core.featureflags.FeatureFlagsRepository

/**
 * The fragment of a tab in [TabsNavigation]: its child fragment manager holds the tab's screens,
 * the root one made from [rootFragmentName] and each later one on the back stack.
 */
open class TabFragment(
    private val rootFragmentName: String,
    protected val featureFlagsRepository: FeatureFlagsRepository,
) : Fragment(R.layout.fragment_tab) {

    protected open fun createRootFragment(context: Context): Fragment =
        childFragmentManager.fragmentFactory.instantiate(context.classLoader, rootFragmentName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the child fragment manager brings the screens back itself. A tab whose
        // root is not named yet (an empty name, as ExploreTabConfig has until it is set) stays empty.
        if (savedInstanceState == null && rootFragmentName.isNotEmpty()) {
            childFragmentManager.beginTransaction()
                .add(R.id.container_view, createRootFragment(requireContext()))
                .commit()
        }
    }

    internal fun currentScreen(): Fragment? = childFragmentManager.findFragmentById(R.id.container_view)

    internal fun pushScreen(screen: Fragment) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.animator.fragment_open_enter,
                R.animator.fragment_open_exit,
                R.animator.fragment_close_enter,
                R.animator.fragment_close_exit
            )
            .replace(R.id.container_view, screen)
            .addToBackStack(null)
            .commit()
        childFragmentManager.executePendingTransactions()
    }

    /** Drops every screen of the tab, the root included, and makes [screen] the root. */
    internal fun replaceRoot(screen: Fragment) {
        popToRoot()
        childFragmentManager.beginTransaction()
            .replace(R.id.container_view, screen)
            .commit()
        childFragmentManager.executePendingTransactions()
    }

    /** False when only the root is left. */
    internal fun popScreen(): Boolean = childFragmentManager.popBackStackImmediate()

    internal fun popToRoot() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate(
                childFragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }
}
