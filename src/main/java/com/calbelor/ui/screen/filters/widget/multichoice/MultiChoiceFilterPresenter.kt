package com.calbelor.ui.screen.filters.widget.multichoice

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/** A multi-choice row: its tag follows the filter; a tap opens the filter's picker ([openPicker]); the tag's reset clears it. */
open class MultiChoiceFilterPresenter(
    private val interactor: MultiChoiceFilterInteractor<*>,
    private val rxSchedulers: RxSchedulers,
    private val openPicker: () -> Unit,
) : BasePresenter<MultiChoiceFilterContract.View>() {

    override fun attachView(view: MultiChoiceFilterContract.View) {
        super.attachView(view)
        interactor.viewModel().observeOn(rxSchedulers.ui()).subscribeUntilDetach(view::bindTo, Timber::w)
        view.clicks().subscribeUntilDetach({ openPicker() }, Timber::w)
        view.filterTagClicks().subscribeUntilDetach({ interactor.reset() }, Timber::w)
    }
}

/** A multi-choice picker: its list follows the filter once the results are in; a tapped choice is chosen or dropped. */
open class MultiChoicePickerPresenter<V : MultiChoiceFilterContract.PickerView>(
    private val interactor: MultiChoiceFilterInteractor<*>,
    private val rxSchedulers: RxSchedulers,
) : BasePresenter<V>() {

    override fun attachView(view: V) {
        super.attachView(view)
        interactor.viewModel()
            .ofType(MultiChoiceFilterModel.Initialized::class.java)
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(bindFunction(view), Timber::w)
        view.itemClicks().subscribeUntilDetach({ interactor.toggle(it.model) }, Timber::w)
    }

    protected open fun bindFunction(view: V): (MultiChoiceFilterModel.Initialized) -> Unit = view::bindTo
}
