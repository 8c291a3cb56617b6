/*
 * Adapts a fixed list of page models to a ViewPager, building each page's view when the pager asks
 * and removing it when the pager drops it.
 */
package ru.cyvatix.screen.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the onboarding pager, one [OnboardingItemView] per item.
 */
class OnboardingPagerAdapter(private val items: List<OnboardingItemViewModel>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    /**
     * Returns the view itself as the page's key, which isViewFromObject matches by identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = OnboardingItemView(container.context).apply { setData(items[position]) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The cast holds because instantiateItem returned the view as the key.
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
