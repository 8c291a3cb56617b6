package cyvatix.common.navigation

import android.os.Bundle
import androidx.annotation.IdRes

/**
 * A bottom bar tab: [id] is its bottom bar view id, [tag] names its fragment in the fragment
 * manager, and the fragment named [fragmentName] (built with a copy of [fragmentArgs]) holds the
 * tab's screens.
 */
abstract class Tab(
    @IdRes val id: Int,
    val tag: String,
    val fragmentName: String,
    val fragmentArgs: Bundle? = null,
) {

    constructor(@IdRes id: Int, tag: String, tabFragmentClass: String) :
        this(id = id, tag = tag, fragmentName = tabFragmentClass)
}
