package cyvatix.profile.home.settings.safety

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The data safety screen. Bare: nothing in the build opens it yet. */
class SafetyDataFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : Fragment()
