/*
 * Describes the old profile's dependency graph: it exposes the header and profile presenters and
 * injects ProfileFragment, and its Builder takes the app component and a fragment module before
 * build().
 */
package cyvatix.profile.old.dependency

import cyvatix.profile.old.ProfileFragment
import cyvatix.profile.old.presenter.ProfileHeaderPresenter
import cyvatix.profile.old.presenter.ProfilePresenter
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

interface ProfileComponent {

    val profileHeaderPresenter: ProfileHeaderPresenter

    val profilePresenter: ProfilePresenter

    fun inject(target: ProfileFragment)

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): ProfileComponent
    }
}
