/*
 * Keeps the header view in step with the sign-in state. Attaching subscribes to observeAuthorized,
 * and each emission pushes the authorized flag, the stored social network (empty when none) and
 * the stored profile with its contact-info flag. Detaching disposes that subscription. Logout only
 * shows progress and asks storage to log out, so the view changes later through the stream.
 */
package cyvatix.profile.old.presenter

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.auth.api.SocialNetworksLocator
import cyvatix.profile.old.router.ProfileRouter
import cyvatix.profile.old.view.header.ProfileHeaderView
import io.reactivex.disposables.Disposable
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.profile.interactor.ProfileInteractor

/**
 * The old profile's header: shows the stored profile each time the sign-in state changes, opens
 * sign-in, signs out (the header's progress ends when the signed-out state arrives) and opens the
 * contacts.
 */
@Suppress("unused")
class ProfileHeaderPresenter(
    private val profileStorage: ProfileStorage,
    private val loginStatsInteractor: LoginStatsInteractor,
    private val loginInteractor: LoginInteractor,
    private val profileInteractor: ProfileInteractor,
    private val router: ProfileRouter,
    private val socialNetworksLocator: SocialNetworksLocator,
) : MvpBasePresenter<ProfileHeaderView>() {

    /**
     * Holds the single live sign-in subscription, so that a later attach or a detach can dispose
     * it.
     */
    private var authorization: Disposable? = null

    override fun attachView(view: ProfileHeaderView) {
        super.attachView(view)
        // Drops any subscription left from an earlier attach, so a re-attach never leaves two
        // streams writing to views.
        authorization?.dispose()
        authorization = profileInteractor.observeAuthorized().subscribe(
            { authorized ->
                view.setAuthorized(authorized, profileStorage.socialNetwork.orEmpty())
                // The profile and the contact-info flag are read from storage at each emission;
                // the stream carries only the flag.
                view.setProfile(profileStorage.profile, profileInteractor.isContactInfoFilled())
            },
            { error -> ProfileHeaderPresenterRequestErrorLogger(error) }
        )
    }

    override fun detachView(retainInstance: Boolean) {
        // Disposing before super.detachView stops emissions, which go to the view captured at
        // attach, from reaching it once detached.
        authorization?.dispose()
        super.detachView(retainInstance)
    }

    fun onLoginButtonPressed() {
        router.openAuthScreen()
    }

    fun onLogoutButtonPressed() {
        view?.showLogoutProgress()
        profileStorage.logout()
    }

    fun onEditContactsClicked() {
        router.openEditContacts()
    }
}
