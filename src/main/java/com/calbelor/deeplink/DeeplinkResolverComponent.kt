package com.calbelor.deeplink

/**
 * Holds the deeplink resolver, built once by [init] after the database, network and SDK
 * components. Each screen that carries out deeplinks takes its own view delegate.
 */
class DeeplinkResolverComponent private constructor(
    private val dependencies: DeeplinkResolverDependencies,
) : DeeplinkResolverApi {

    private val deeplinkResolverInteractor = DeeplinkResolverInteractor(
        appRouter = dependencies.appRouter(),
        profilePreferences = dependencies.profilePreferences(),
        rxSchedulers = dependencies.rxSchedulers(),
    )

    override fun deeplinkResolverInteractor(): DeeplinkResolverInteractor = deeplinkResolverInteractor

    /** A new delegate on each call, all sharing the one interactor. */
    fun deeplinkResolverViewDelegate(): DeeplinkResolverViewDelegate =
        DeeplinkResolverViewDelegate(deeplinkResolverInteractor, dependencies.rxSchedulers())

    companion object {
        private lateinit var instance: DeeplinkResolverComponent

        /** Calling it again replaces the component and its interactor. */
        fun init(dependencies: DeeplinkResolverDependencies) {
            instance = DeeplinkResolverComponent(dependencies)
        }

        /** Throws if [init] has not run yet. */
        fun get(): DeeplinkResolverComponent = instance
    }
}
