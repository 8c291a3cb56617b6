package cyvatix.flights.search.filters.presentation.sorting.picker

import cyvatix.common.navigation.AppRouter

/**
 * Shows the sort types of the search. A choice becomes the repository's candidate, which the
 * results follow once the filters are applied, and the picker closes.
 */
class SortingPickerPresenter(
    private val interactor: SortingPickerContract.Interactor,
    private val appRouter: AppRouter
) : SortingPickerContract.Presenter() {

    override fun attachView(view: SortingPickerContract.View) {
        super.attachView(view)
        view.setData(interactor.getItemsList())
    }

    override fun sortingTypeSelected(item: SortingPickerItem) {
        interactor.setSortingType(item.sortingType)
        view.setData(interactor.getItemsList())
        appRouter.back()
    }
}
