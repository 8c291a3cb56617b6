/*
 * Wraps a filled SimpleSearchFormViewModel.Builder as a singleton function whose call simply
 * returns builder.build().
 */
package ru.cyvatix.screen.searchform.simple.interactor

import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel

internal object AndSaveViewModelBuilder : (SimpleSearchFormViewModel.Builder) -> SimpleSearchFormViewModel {

    override fun invoke(builder: SimpleSearchFormViewModel.Builder): SimpleSearchFormViewModel = builder.build()
}
