/*
 * Hosts the sorting picker screen: it gets its presenter from a Dagger component, shows the sort
 * options in a RecyclerView and forwards the picked option to the presenter. The presenter pushes
 * the list through setData, which replaces the adapter's items, and a tap on a row calls
 * presenter.sortingTypeSelected with that row's item. The adapter is created in onCreate and
 * outlives the view, which attaches it in onViewCreated and detaches it in onDestroyView.
 */
package cyvatix.flights.search.filters.presentation.sorting.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.flights.search.filters.impl.R
import com.ixdelia.ui.recycler.CustomizeDividerItemDecoration
import kotlinx.android.synthetic.main.dialog_results_sorting.*
import ru.cyvatix.ui.fragment.BaseMvpFragment

class SortingPickerFragment : BaseMvpFragment<SortingPickerContract.View, SortingPickerContract.Presenter>(),
    SortingPickerContract.View {

    companion object {
        fun create(): SortingPickerFragment = SortingPickerFragment()
    }

    private lateinit var sortAdapter: SortingPickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance skips onCreate on configuration changes, so the injected presenter
        // and the adapter are built only once and survive rotation.
        retainInstance = true
        val component = DaggerSortingPickerComponent.factory()
            .create(appComponent = appComponent())
            .also { it.inject(this) }
        // createPresenter below returns getPresenter() instead of building one, so the presenter
        // comes from this component.
        setPresenter(component.presenter)
        sortAdapter = SortingPickerAdapter { presenter.sortingTypeSelected(it) }
    }

    override fun createPresenter(): SortingPickerContract.Presenter = getPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_results_sorting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same gap serves as both start and end padding of the dividers.
        val gapSize = resources.getDimensionPixelSize(R.dimen.sort_screen_gap)
        rvItemsList.run {
            adapter = sortAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                CustomizeDividerItemDecoration(
                    context = context,
                    startPadding = gapSize,
                    endPadding = gapSize
                )
            )
        }
    }

    override fun onDestroyView() {
        // Detaching lets the retained adapter drop its link to the old RecyclerView, which would
        // otherwise stay reachable through the retained fragment.
        rvItemsList.adapter = null
        super.onDestroyView()
    }

    override fun setData(data: List<SortingPickerItem>) {
        sortAdapter.items = data
    }
}
