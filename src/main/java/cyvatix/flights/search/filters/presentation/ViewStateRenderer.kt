/*
 * Forwards each view state it receives, unchanged, to the view's setData.
 */
package cyvatix.flights.search.filters.presentation

internal class ViewStateRenderer(private val view: FiltersContract.View) : (FiltersContract.ViewState) -> Unit {
    override fun invoke(viewState: FiltersContract.ViewState) {
        view.setData(viewState)
    }
}
