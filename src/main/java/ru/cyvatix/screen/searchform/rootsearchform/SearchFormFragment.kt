/*
 * Builds the search form's dependency component for this view, attaches the root presenter and
 * fills a three-page pager. The pager's adapter gets the component and a callback that moves the
 * pager to the simple page. A past search picked on the history page is handed to the simple
 * page's presenter before the switch. The passengers row calls the root presenter, which opens the
 * shared picker. The presenter is detached and dropped when the view is destroyed.
 */
package ru.cyvatix.screen.searchform.rootsearchform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.base.R
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.searchform.rootsearchform.adapter.SearchFormPagerAdapter
import ru.cyvatix.screen.searchform.rootsearchform.di.DaggerSearchFormViewComponent
import ru.cyvatix.screen.searchform.rootsearchform.presenter.SearchFormMvpView
import ru.cyvatix.screen.searchform.rootsearchform.presenter.SearchFormViewPresenter

/**
 * The search tab's root screen: the history, simple and open-jaw search pages under their tabs,
 * opening on the simple one; a past search chosen on the history page shows on the simple one.
 */
class SearchFormFragment : Fragment(R.layout.fragment_search_form), SearchFormMvpView {

    private var presenter: SearchFormViewPresenter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = DaggerSearchFormViewComponent.factory()
            .create(AppComponent.get(), ViewModule(view), SearchSource.SearchForm)
        val presenter = component.searchFormViewPresenter.also { it.attachView(this) }
        this.presenter = presenter
        val pager = view.findViewById<ViewPager>(R.id.viewPagerSearchForm)
        pager.adapter = SearchFormPagerAdapter(
            context = requireContext(),
            component = component,
            centerAdapterViews = resources.getBoolean(R.bool.is_tablet),
            numberOfOpenJawSegments = OPEN_JAW_SEGMENTS,
            callback = object : SearchFormPagerAdapter.Callback {
                override fun onStartSearchClicked() {
                    pager.currentItem = SIMPLE_PAGE
                }

                // Reaches the simple page's view through the adapter, which needs that page to
                // exist while the history page is shown; the offscreen limit below keeps it alive.
                override fun onHistorySearchChosen(origin: PlaceAutocompleteItem, destination: PlaceAutocompleteItem) {
                    (pager.adapter as SearchFormPagerAdapter).simpleSearchView.presenter
                        .onHistorySearchChosen(origin, destination)
                    pager.currentItem = SIMPLE_PAGE
                }
            },
            passClickedListener = { presenter.onPassengersClicked() },
        )
        // With three pages, a limit of 2 keeps every page alive from any position, so tab changes
        // do not tear down the pages' views.
        pager.offscreenPageLimit = 2
        view.findViewById<TabLayout>(R.id.slidingTabs).setupWithViewPager(pager)
        // The pager jumps to the simple page only on first creation; after a restore it keeps the
        // page it had.
        if (savedInstanceState == null) pager.currentItem = SIMPLE_PAGE
    }

    override fun onDestroyView() {
        presenter?.detachView(false)
        presenter = null
        super.onDestroyView()
    }

    private companion object {
        /**
         * Index of the simple page, between history at 0 and open-jaw at 2.
         */
        const val SIMPLE_PAGE = 1
        const val OPEN_JAW_SEGMENTS = 2
    }
}
