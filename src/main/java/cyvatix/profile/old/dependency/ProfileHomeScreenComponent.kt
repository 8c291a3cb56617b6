/*
 * Describes the old profile home screen's dependency graph, exposing its presenter and the app
 * build info; its Builder takes a profile module, a view module and the app component before
 * build().
 */
package cyvatix.profile.old.dependency

import com.ixdelia.utils.AppBuildInfo
import cyvatix.profile.old.presenter.ProfileHomeScreenPresenter
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

interface ProfileHomeScreenComponent {

    val profileMainViewPresenter: ProfileHomeScreenPresenter

    val buildInfo: AppBuildInfo

    interface Builder {
        fun profileModule(profileModule: ProfileModule): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): ProfileHomeScreenComponent
    }
}
