package ru.cyvatix.ui.views.pageradapter

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * A [PagerAdapter] of plain views: each page is a view from [createView]; when the pager drops a
 * page, the page's view state is kept and given back to it when the page is added again.
 */
abstract class ViewStatePagerAdapter : PagerAdapter() {

    private val states = SparseArray<SparseArray<Parcelable>>()

    abstract fun createView(container: ViewGroup, position: Int): View

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createView(container, position)
        states.get(position)?.let { view.restoreHierarchyState(it) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val view = item as View
        states.put(position, SparseArray<Parcelable>().also { view.saveHierarchyState(it) })
        container.removeView(view)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
