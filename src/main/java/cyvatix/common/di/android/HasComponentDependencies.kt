package cyvatix.common.di.android

/**
 * A host (application, activity or parent fragment) that offers [ComponentDependencies] to the
 * screens inside it; a screen picks the first entry of the type it needs.
 */
interface HasComponentDependencies {
    val dependencies: Collection<ComponentDependencies>
}
