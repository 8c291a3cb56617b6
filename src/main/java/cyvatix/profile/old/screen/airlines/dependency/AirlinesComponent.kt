/*
 * Declares what the airlines screen's graph hands out, which is its presenter. Its builder takes
 * the app component and a view module before build().
 */
package cyvatix.profile.old.screen.airlines.dependency

import cyvatix.profile.old.screen.airlines.presenter.AirlinesPresenter
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

interface AirlinesComponent {

    fun airlinesPresenter(): AirlinesPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): AirlinesComponent
    }
}
