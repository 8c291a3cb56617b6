package ru.cyvatix.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cyvatix.common.navigation.Tab
import ru.cyvatix.base.R
import com.calbelor.core.R as CalbelorR

/**
 * The main screen's bottom bar: one equally wide [BottomBarTabView] per tab, with the tab's id as
 * its view id. A tap only reports the tab to the listener; the highlighted tab changes through
 * [selectTab], once the router has switched.
 */
class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var onTabSelected: ((Tab) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // Tabs stop growing at their maximum width on wide screens; the row then stays centred.
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun setUpTabs(tabs: List<Tab>) {
        removeAllViews()
        tabs.forEach { tab ->
            val tabView = BottomBarTabView.create(this, tab.id, iconRes(tab), labelRes(tab)) {
                onTabSelected?.invoke(tab)
            }
            addView(tabView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /** Highlights the view of [tab] and unhighlights all others. */
    fun selectTab(tab: Tab) {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            child.isSelected = child.id == tab.id
        }
    }

    fun changeTabBadgeCounter(tab: Tab, counter: Int) {
        findViewById<BottomBarTabView>(tab.id)?.setBadgeCounter(counter)
    }

    fun setOnTabSelectedListener(listener: (Tab) -> Unit) {
        onTabSelected = listener
    }

    @DrawableRes
    private fun iconRes(tab: Tab): Int = when (tab.id) {
        R.id.bb_search_tab -> if (tab.tag == EXPLORE_SEARCH_TAG) R.drawable.nav_explore_search else R.drawable.nav_search
        R.id.bb_explore_tab -> R.drawable.ic_explore
        R.id.bb_subscriptions_tab -> R.drawable.nav_subscriptions
        R.id.bb_profile_tab -> R.drawable.nav_profile
        R.id.bb_appinfo_tab -> R.drawable.ic_app_info
        CalbelorR.id.bn_hotels -> R.drawable.nav_hotels
        CalbelorR.id.bn_favorites -> R.drawable.hl_nav_favorites
        CalbelorR.id.bn_profile -> R.drawable.nav_profile
        else -> ownResource(tab, "getIconRes")
    }

    @StringRes
    private fun labelRes(tab: Tab): Int = when (tab.id) {
        R.id.bb_search_tab -> if (tab.tag == EXPLORE_SEARCH_TAG) R.string.nav_explore_search else R.string.nav_search
        R.id.bb_explore_tab -> R.string.nav_discover
        R.id.bb_subscriptions_tab -> R.string.nav_subscriptions
        R.id.bb_profile_tab -> R.string.nav_profile
        R.id.bb_appinfo_tab -> R.string.about_title
        CalbelorR.id.bn_hotels -> R.string.nav_hotels
        CalbelorR.id.bn_favorites -> R.string.hl_nav_favorites
        CalbelorR.id.bn_profile -> R.string.nav_profile
        else -> ownResource(tab, "getLabelRes")
    }

    /**
     * Tabs without a fixed id, such as BrowserTab with its generated id, carry their own icon and
     * label resources; they are read through the property [getter].
     */
    private fun ownResource(tab: Tab, getter: String): Int {
        val resource = runCatching { tab.javaClass.getMethod(getter).invoke(tab) as Int }.getOrNull()
        return requireNotNull(resource) { "No bottom bar resources for tab ${tab.tag}" }
    }

    private companion object {
        /** ExploreSearchTab shares the search tab's id and differs from SearchTab by its tag. */
        const val EXPLORE_SEARCH_TAG = "Explore Search"
    }
}
