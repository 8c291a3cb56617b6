package cyvatix.common.di.android

import androidx.fragment.app.Fragment

/**
 * The nearest host of [fragment] that offers component dependencies: its parent fragments from
 * the closest outwards, then its activity, then the application. Throws when none does.
 */
fun getDependenciesProviderHolder(fragment: Fragment): HasComponentDependencies {
    var parent = fragment.parentFragment
    while (parent != null) {
        if (parent is HasComponentDependencies) return parent
        parent = parent.parentFragment
    }
    val activity = fragment.activity
    if (activity is HasComponentDependencies) return activity
    val application = activity?.application
    if (application is HasComponentDependencies) return application
    throw IllegalStateException("No HasComponentDependencies host found for ${fragment.javaClass.name}")
}

/** [getDependenciesProviderHolder] for this fragment. */
@JvmName("getOwnDependenciesProviderHolder")
fun Fragment.getDependenciesProviderHolder(): HasComponentDependencies =
    getDependenciesProviderHolder(this)
