/*
 * Builds the Dagger graph for ResultsPresenter with the same dependency and modules as the
 * realtime variant: AppComponent bindings, ResultsModule and ResultsStatisticsModule, with the
 * given CachedResultsInfo bound as an injectable instance.
 */
package ru.cyvatix.screen.results.di

import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.presenter.ResultsPresenter

@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        ResultsModule::class,
        ResultsStatisticsModule::class
    ]
)
interface ResultsComponent {

    fun getPresenter(): ResultsPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        @BindsInstance
        fun cachedResultsInfo(cachedResultsInfo: CachedResultsInfo): Builder
        fun build(): ResultsComponent
    }

    companion object {
        /**
         * Creates a fresh component on every call, setting both the AppComponent and the
         * CachedResultsInfo before build.
         */
        fun init(cachedResultsInfo: CachedResultsInfo): ResultsComponent =
            DaggerResultsComponent.builder()
                .appComponent(AppComponent.get())
                .cachedResultsInfo(cachedResultsInfo)
                .build()
    }
}
