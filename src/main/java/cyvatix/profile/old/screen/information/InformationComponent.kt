/*
 * Lists what the information screen's graph offers, which is its presenter. Its builder takes the
 * app component, a view module and a ProfileModule, which supplies the screen router.
 */
package cyvatix.profile.old.screen.information

import cyvatix.profile.old.dependency.ProfileModule
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

interface InformationComponent {

    val presenter: InformationPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun profileModule(profileModule: ProfileModule): Builder
        fun build(): InformationComponent
    }
}
