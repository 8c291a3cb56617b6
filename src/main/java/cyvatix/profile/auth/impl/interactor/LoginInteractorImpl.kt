/*
 * Passes the sign-in screen's requests on to its SocialNetworksLocator: the networks it offers,
 * the sign-in itself, and the activity results that a network's screens deliver.
 */
package cyvatix.profile.auth.impl.interactor

import android.app.Activity
import android.content.Intent
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginResult
import cyvatix.profile.auth.api.SocialNetworksLocator
import cyvatix.profile.auth.impl.LoginStatsInteractorImpl
import cyvatix.shared.auth.domain.repository.AuthRepository
import io.reactivex.Single
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.source.DeviceDataProvider

/**
 * Signs the user in through the social networks that [socialNetworksLocator] offers. The
 * account's data (profile, documents, subscriptions, history) would follow a sign-in; the
 * networks' sign-in services are stand-ins here, so no sign-in succeeds and nothing follows.
 * There is no rules page in this build.
 */
class LoginInteractorImpl(
    apiPathProvider: ApiPathProvider,
    authRepository: AuthRepository,
    profileStorage: ProfileStorage,
    mobileTrackingService: MobileTrackingService,
    userIdentificationPrefs: UserIdentificationPrefs,
    commonSubscriptionsInteractor: CommonSubscriptionsRepository,
    searchDataRepository: SearchDataRepository,
    deviceDataProvider: DeviceDataProvider,
    historyRepository: HistoryRepository,
    profileInteractor: ProfileInteractor,
    private val socialNetworksLocator: SocialNetworksLocator,
    commonDocumentsInteractor: CommonDocumentsInteractor,
    loginStatsInteractor: LoginStatsInteractorImpl,
) : LoginInteractor {

    /**
     * The order is the locator's; with SignInUnavailableSocialNetworksLocator the presenter gets
     * eight codes and first shows three of them.
     */
    override fun getAuthVariants(): List<String> = socialNetworksLocator.networkCodes()

    override fun getRulesUrl(): String = ""

    /**
     * The Single goes unchanged to the presenter; with SignInUnavailableSocialNetworksLocator it
     * fails with UnsupportedOperationException, which the presenter shows as a cancelled sign-in
     * while online and as no internet otherwise.
     */
    override fun login(activity: Activity, socialNetworkCode: String, referringScreen: String): Single<LoginResult> =
        socialNetworksLocator.signIn(activity, socialNetworkCode)

    /**
     * The presenter forwards its OnActivityResult action here, so the locator's running signIn
     * receives what a network's screen returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        socialNetworksLocator.onActivityResult(requestCode, resultCode, data)
}
