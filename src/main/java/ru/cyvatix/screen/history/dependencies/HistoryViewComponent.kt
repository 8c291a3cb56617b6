/*
 * Component giving the history page its presenter. The builder needs the app component and a view
 * module before build.
 */
package ru.cyvatix.screen.history.dependencies

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.history.presenter.HistoryPresenter

/** The search form's history page. */
interface HistoryViewComponent {

    val historyPresenter: HistoryPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): HistoryViewComponent
    }
}
