/*
 * Builds the Dagger graph that supplies a RealtimeResultsPresenter from AppComponent's app-wide
 * bindings plus ResultsModule and ResultsStatisticsModule. The CachedResultsInfo handed to init is
 * bound as an instance, so anything in this graph can inject it.
 */
package ru.cyvatix.screen.results.di

import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.presenter.RealtimeResultsPresenter

@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        ResultsModule::class,
        ResultsStatisticsModule::class,
    ]
)
interface RealtimeResultsComponent {

    fun getPresenter(): RealtimeResultsPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        @BindsInstance
        fun cachedResultsInfo(cachedResultsInfo: CachedResultsInfo): Builder
        fun build(): RealtimeResultsComponent
    }

    companion object {

        /**
         * Each call builds a new component tied to whatever AppComponent.get() returns at that
         * moment.
         */
        fun init(cachedResultsInfo: CachedResultsInfo): RealtimeResultsComponent =
            DaggerRealtimeResultsComponent.builder()
                .appComponent(AppComponent.get())
                .cachedResultsInfo(cachedResultsInfo)
                .build()
    }
}
