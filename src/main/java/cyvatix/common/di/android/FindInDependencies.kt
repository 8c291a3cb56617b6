package cyvatix.common.di.android

import androidx.fragment.app.Fragment

/** The nearest host of this fragment that offers component dependencies ([getDependenciesProviderHolder]). */
val Fragment.dependenciesProviderHolder: DependenciesProviderHolder
    get() = DependenciesProviderHolder(getDependenciesProviderHolder(this))

/** A host of component dependencies, to look one kind of them up. */
class DependenciesProviderHolder(val host: HasComponentDependencies) {

    /** The host's first dependencies of type [T]; throws when it offers none. */
    inline fun <reified T : ComponentDependencies> findInDependencies(): T =
        host.dependencies.firstOrNull { it is T } as T?
            ?: throw IllegalStateException("Dependencies ${T::class.java.name} not found in $host")
}
