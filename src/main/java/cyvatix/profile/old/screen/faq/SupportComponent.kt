/*
 * Dagger component behind the FAQ presenter: AppComponent supplies shared objects, ViewModule the
 * view's, and faqPresenter() returns what the graph builds.
 */
package cyvatix.profile.old.screen.faq

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

@Component(dependencies = [AppComponent::class], modules = [ViewModule::class])
interface SupportComponent {

    fun faqPresenter(): FaqPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): SupportComponent
    }
}
