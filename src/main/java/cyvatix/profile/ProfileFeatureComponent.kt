/*
 * Holds the profile feature's single component: init builds it with the generated Dagger factory,
 * stores it and registers it as the ProfileFeatureApi, and get returns it.
 */
package cyvatix.profile

import cyvatix.profile.common.navigation.NavigationHolder
import ru.cyvatix.screen.profile.ProfileFeatureApi

interface ProfileFeatureComponent : ProfileFeatureApi {

  val navControllerHolder: NavigationHolder

  val profileDeepLinkRouter: ProfileDeepLinkRouter

  interface Factory {

    fun create(dependencies: ProfileFeatureDependencies): ProfileFeatureComponent
  }

  companion object {

    fun init(dependencies: ProfileFeatureDependencies) {
      instance = DaggerProfileFeatureComponent.factory().create(dependencies)
      ProfileFeatureApi.init(instance)
    }

    fun get(): ProfileFeatureComponent {
      return instance
    }

    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var instance: ProfileFeatureComponent
  }
}
