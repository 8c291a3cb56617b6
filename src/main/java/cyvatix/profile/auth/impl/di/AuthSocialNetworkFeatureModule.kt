/*
 * Supplies the auth component's social-network services: bindSocialNetworkLocator returns a new
 * SignInUnavailableSocialNetworksLocator on each call, and bindSocialNetworkInteractor returns a
 * new SocialNetworkInteractor.
 */
package cyvatix.profile.auth.impl.di

import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.locale.LocaleRepository
import cyvatix.profile.auth.api.SocialNetworkInteractor
import cyvatix.profile.auth.api.SocialNetworksLocator
import cyvatix.profile.auth.impl.socialnetworks.SignInUnavailableSocialNetworksLocator
import ru.cyvatix.source.DeviceDataProvider

/** The social networks' sign-in services: stand-ins in this build (no sign-in succeeds). */
class AuthSocialNetworkFeatureModule {

    /**
     * This locator's signIn always fails, so every sign-in through this module ends in the
     * presenter's onLoginFailed.
     */
    fun bindSocialNetworkLocator(): SocialNetworksLocator = SignInUnavailableSocialNetworksLocator()

    fun bindSocialNetworkInteractor(
        buildInfo: AppBuildInfo,
        deviceDataProvider: DeviceDataProvider,
        localeRepository: LocaleRepository,
    ): SocialNetworkInteractor = SocialNetworkInteractor()
}
