package ru.cyvatix.screen.common.activityprovider

import androidx.fragment.app.Fragment

import ru.cyvatix.ui.activity.BaseActivity

/**
 * [BaseActivityProvider] for a screen built on a [Fragment]: returns the activity the fragment is
 * attached to at the moment of the call, so it is null while the fragment is detached.
 */
class FragmentBaseActivityProvider(private val fragment: Fragment) : BaseActivityProvider {

    override val activity: BaseActivity?
        get() = fragment.activity as? BaseActivity
}
