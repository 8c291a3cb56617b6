/*
 * Base for tabs that open a URL in BrowserTabFragment: each instance gets a freshly generated view
 * id, and url and labelRes are packed into the fragment's arguments.
 */
package ru.cyvatix.navigation

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cyvatix.common.navigation.Tab

abstract class BrowserTab(
    tag: String,
    private val url: String,
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
) : Tab(
    id = View.generateViewId(),
    tag = tag,
    fragmentName = BrowserTabFragment::class.java.name,
    fragmentArgs = BrowserTabFragment.createArgs(url = url, labelRes = labelRes),
)
