/*
 * Lists the auth feature's entry points and keeps one shared instance: init stores it and get
 * returns it.
 */
package cyvatix.profile.auth.api

interface AuthFeatureApi {

  fun authRouter(): AuthRouter
  fun loginInteractor(): LoginInteractor
  fun loginStatsInteractor(): LoginStatsInteractor
  fun socialNetworksLocator(): SocialNetworksLocator

  companion object {

    private lateinit var instance: AuthFeatureApi

    fun init(api: AuthFeatureApi) {
      instance = api
    }

    /**
     * Throws if init never ran, because the instance is lateinit.
     */
    fun get() = instance
  }
}
