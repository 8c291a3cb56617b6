/*
 * Exposes the root, simple and open-jaw presenters of one search form view, all built from the
 * same app component, view module and search source.
 */
package ru.cyvatix.screen.searchform.rootsearchform.di

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.searchform.openjaw.presenter.OpenJawSearchFormPresenter
import ru.cyvatix.screen.searchform.rootsearchform.presenter.SearchFormViewPresenter
import ru.cyvatix.screen.searchform.simple.presenter.SimpleSearchFormPresenter

/**
 * The search form's presenters: the root form's, the simple page's and the open-jaw page's.
 */
interface SearchFormViewComponent {

    val searchFormViewPresenter: SearchFormViewPresenter

    val openJawSearchFormPresenter: OpenJawSearchFormPresenter

    val simpleSearchFormPresenter: SimpleSearchFormPresenter

    interface Factory {
        /**
         * SearchFormFragment creates it with the fragment's root view in the ViewModule and
         * SearchSource.SearchForm.
         */
        fun create(appComponent: AppComponent, viewModule: ViewModule, searchSource: SearchSource): SearchFormViewComponent
    }
}
