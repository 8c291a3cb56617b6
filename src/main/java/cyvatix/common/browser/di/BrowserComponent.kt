package cyvatix.common.browser.di

import cyvatix.common.browser.BrowserPresenter

/** The browser screen's graph, made for one page. */
interface BrowserComponent {

    val presenter: BrowserPresenter

    interface Factory {
        fun create(browserInitialData: BrowserInitialData, browserDependencies: BrowserDependencies): BrowserComponent
    }
}
