package cyvatix.profile.home.settings.price

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The prices display setting's screen. Bare here (area profile: settings brings it). */
class PricesDisplayFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : Fragment()
