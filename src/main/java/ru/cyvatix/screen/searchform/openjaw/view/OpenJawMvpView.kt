/*
 * What the open-jaw presenter drives: whole-form redraws from a view model, two toasts, and the
 * listener that receives the view's clicks.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel

interface OpenJawMvpView : MvpView {

    fun updateView(viewModel: OpenJawSearchFormViewModel)

    fun showErrorToast(errorMessage: String)

    fun setOpenJawSearchViewListener(listener: OpenJawView.OpenJawSearchViewListener)

    fun showNoInternetToast()
}
