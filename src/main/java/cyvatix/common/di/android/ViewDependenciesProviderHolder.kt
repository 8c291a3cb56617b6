package cyvatix.common.di.android

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment

/**
 * The host of component dependencies for a view: the fragment that holds it when that fragment
 * offers some, else that fragment's nearest host ([getDependenciesProviderHolder]).
 */
fun View.getDependenciesProviderHolder(): HasComponentDependencies {
    val fragment = findFragment<Fragment>()
    return fragment as? HasComponentDependencies ?: getDependenciesProviderHolder(fragment)
}
