package cyvatix.profile.findticket.ui.chooseseller

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The activity the fragment is attached to, null once it is detached. */
internal fun Fragment.getLifecycleActivity(): FragmentActivity? = activity
