package cyvatix.profile.auth.impl.di

import cyvatix.profile.auth.impl.LoginPresenter
import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.di.FragmentModule

/**
 * Builds a sign-in screen's presenter; DaggerLoginComponent implements it.
 */
@Component(dependencies = [LoginFeatureDependencies::class], modules = [FragmentModule::class])
interface LoginComponent {

    val loginPresenter: LoginPresenter

    @Component.Builder
    interface Builder {
        fun dependencies(dependencies: LoginFeatureDependencies): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder

        /** Name of the screen the user came from, for statistics. */
        @BindsInstance
        fun referringScreen(referringScreen: String): Builder
        fun build(): LoginComponent
    }
}
