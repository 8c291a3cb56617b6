package cyvatix.common.di.android.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

/**
 * Creates fragments through their Dagger providers, so they get constructor injection; a class
 * without a provider in [providers] is created with its no-argument constructor.
 */
class DaggerFragmentFactory(
    private val providers: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className)
        return providers[fragmentClass]?.get() ?: super.instantiate(classLoader, className)
    }
}
