/*
 * DaggerLoginComponent reads each of these four on every getLoginPresenter call and passes them
 * into the new LoginPresenter, failing if any of them returns null.
 */
package cyvatix.profile.auth.impl.di

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.LoginInteractor
import ru.cyvatix.source.DeviceDataProvider

/**
 * What the sign-in screens (AuthFragment, LoginFragment) take from their host.
 */
interface LoginFeatureDependencies : ComponentDependencies {
    fun appRouter(): AppRouter
    fun deviceDataProvider(): DeviceDataProvider
    fun loginInteractor(): LoginInteractor
    fun rxSchedulers(): RxSchedulers
}
