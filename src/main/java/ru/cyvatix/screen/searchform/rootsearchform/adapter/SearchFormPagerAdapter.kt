/*
 * Backs a three-page pager with a history page, a simple search form and an open-jaw form,
 * building each page view on first request and keeping it for the adapter's lifetime. createView
 * fills a fixed slot array, and the typed accessors read back from those same slots, so they
 * depend on createView having already run for their position. Each page's id and tag equal its
 * index.
 */
package ru.cyvatix.screen.searchform.rootsearchform.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.cyvatix.base.R
import ru.cyvatix.screen.history.view.HistoryView
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawParams
import ru.cyvatix.screen.searchform.openjaw.view.OpenJawView
import ru.cyvatix.screen.searchform.rootsearchform.di.SearchFormViewComponent
import ru.cyvatix.screen.searchform.simple.view.SimpleSearchView
import ru.cyvatix.ui.views.pageradapter.ViewStatePagerAdapter

class SearchFormPagerAdapter(
    private val context: Context,
    private val component: SearchFormViewComponent,
    private val centerAdapterViews: Boolean,
    private val numberOfOpenJawSegments: Int,
    private val callback: Callback,
    private val passClickedListener: (() -> Unit),
) : ViewStatePagerAdapter() {

    /**
     * One cached view per page index, null until createView builds it; slots are never cleared
     * here, so repeated createView calls for a position return the same instance.
     */
    private var pages = arrayOfNulls<View>(PAGES_COUNT)

    /**
     * Reads slot 2 with a cast; if that page has not been created yet the slot is null and the
     * cast throws, so read this only after the pager has built the page.
     */
    val openJawView: OpenJawView
        get() = pages[2] as OpenJawView

    /**
     * Same precondition as openJawView, applied to slot 1.
     */
    val simpleSearchView: SimpleSearchView
        get() = pages[1] as SimpleSearchView

    /**
     * Builds the view only when the slot is empty, then returns the stored instance, so the pager
     * gets the cached view on every later call.
     */
    override fun createView(container: ViewGroup, position: Int) =
        pages[position].apply {
            if (this == null) {
                pages[position] = createItemView(position)
            }
        }.let { pages[position]!! }

    private fun createItemView(position: Int): View =
        when (position) {
            HISTORY_PAGE -> createHistoryView(position, callback)
            SIMPLE_PAGE -> createSimpleSearchView(position)
            else -> createOpenJawView(position)
        }

    @Suppress("SameParameterValue")
    private fun createHistoryView(position: Int, callback: HistoryView.Callback): View =
        (HistoryView(context)).apply {
            setCallback(callback)
            id = position
            tag = position
        }

    private fun createSimpleSearchView(position: Int): View =
        SimpleSearchView(
            context = context,
            component = component,
            centerAdapterViews = centerAdapterViews,
            passClickedListener = passClickedListener,
        ).apply {
            id = position
            tag = position
        }

    private fun createOpenJawView(position: Int): View =
        OpenJawView(
            context = context,
            openJawSearchFormPresenter = component.openJawSearchFormPresenter,
            params = OpenJawParams(numberOfSegments = numberOfOpenJawSegments)
        ).apply {
            id = position
            tag = position
        }

    override fun getPageTitle(position: Int): String {
        return when (position) {
            HISTORY_PAGE -> context.getString(ru.cyvatix.base.R.string.history)
            SIMPLE_PAGE -> context.getString(ru.cyvatix.base.R.string.simple_search)
            else -> context.getString(ru.cyvatix.base.R.string.open_jaw_search)
        }
    }

    override fun getCount() = PAGES_COUNT

    interface Callback : HistoryView.Callback

    private companion object {
        const val HISTORY_PAGE = 0
        const val SIMPLE_PAGE = 1

        const val PAGES_COUNT = 3
    }
}
