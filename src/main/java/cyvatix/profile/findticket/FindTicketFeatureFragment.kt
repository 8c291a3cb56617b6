/*
 * Hosts the find-ticket flow inside a child NavHostFragment placed in container_view. The feature
 * component is built lazily, the first time dependencies is read. The component gets navController
 * as a function reference, so it looks up the controller only when it navigates, after onCreate
 * has put the host in place. Back presses go first to the current step, if it handles them, and
 * only then to the navigation back stack.
 */
package cyvatix.profile.findticket

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.di.android.HasComponentDependencies
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.profile.findticket.di.AppFindTicketFeatureDependencies
import cyvatix.profile.findticket.di.FindTicketFeatureComponent
import ru.cyvatix.di.AppComponent

/**
 * The find-ticket feature: hosts the steps of find_ticket_support_nav_graph and offers them the
 * feature component's dependencies. Back goes to the previous step (a screen may keep it).
 */
class FindTicketFeatureFragment : Fragment(R.layout.fragment_find_ticket_feature), HasComponentDependencies, OnBackPressHandler {

    /**
     * Held for the fragment's life. Its router and view-model factories therefore outlive the
     * individual steps.
     */
    private val component by lazy(LazyThreadSafetyMode.NONE) {
        FindTicketFeatureComponent(AppFindTicketFeatureDependencies(AppComponent.get()), ::navController)
    }

    override val dependencies: Collection<ComponentDependencies>
        get() = component.dependencies

    /**
     * Valid only once onCreate has committed the host or restoration has put it back. With nothing
     * in the container, the cast throws.
     */
    private val navHostFragment: NavHostFragment
        get() = childFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment

    private fun navController(): NavController = navHostFragment.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start. After recreation the fragment manager restores the host, and
        // replacing it would throw away its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.find_ticket_support_nav_graph)
            childFragmentManager.beginTransaction()
                .replace(R.id.container_view, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    override fun onBackPressedHandled(): Boolean {
        // NavHostFragment marks its current destination as the primary navigation fragment of its
        // own child manager, so this is the visible step.
        val step = navHostFragment.childFragmentManager.primaryNavigationFragment
        // A step that returns true has consumed back. A step that is not a handler, or that
        // returns false, falls through to the pop below.
        if ((step as? OnBackPressHandler)?.onBackPressedHandled() == true) return true
        // popBackStack returns false at the graph's start destination, which leaves back to
        // whoever called this.
        return navController().popBackStack()
    }
}
