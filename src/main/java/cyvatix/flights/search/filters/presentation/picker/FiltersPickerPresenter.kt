package cyvatix.flights.search.filters.presentation.picker

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.mvp.util.BasePresenter

/**
 * Joins a picker's view to its interactor: each tap switches a child filter (or all of them) and
 * the list is drawn again; "apply" goes back to the filters screen, which counts the tickets.
 */
abstract class FiltersPickerPresenter<V : FiltersPickerContract.View>(
    private val interactor: FiltersPickerContract.Interactor,
    private val appRouter: AppRouter
) : BasePresenter<V>() {

    override fun attachView(view: V) {
        super.attachView(view)
        render()
    }

    fun onItemClicked(item: FiltersPickerItem.Checkable) {
        interactor.toggle(item)
        render()
    }

    fun onSelectAllClicked() {
        interactor.setAllSelected(!interactor.getViewState().isAllSelected)
        render()
    }

    fun onApplyClicked() {
        appRouter.back()
    }

    private fun render() {
        view.setViewState(interactor.getViewState())
    }
}
