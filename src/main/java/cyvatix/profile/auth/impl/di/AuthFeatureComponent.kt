package cyvatix.profile.auth.impl.di

import cyvatix.profile.auth.api.AuthFeatureApi

/** The auth feature; DaggerAuthFeatureComponent implements it. */
interface AuthFeatureComponent : AuthFeatureApi {

    interface Factory {

        fun create(
            authFeatureDependencies: AuthFeatureDependencies,
            authSocialNetworkFeatureModule: AuthSocialNetworkFeatureModule,
        ): AuthFeatureComponent
    }

    companion object {

        /** Builds the component and registers it as the AuthFeatureApi; runs at the app's start. */
        fun init(dependencies: AuthFeatureDependencies) {
            AuthFeatureApi.init(DaggerAuthFeatureComponent.factory().create(dependencies, AuthSocialNetworkFeatureModule()))
        }
    }
}
