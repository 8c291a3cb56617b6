package cyvatix.flights.booking.assisted

import cyvatix.common.navigation.Tab
import cyvatix.common.navigation.TabFragment
import ru.cyvatix.di.AppComponent

/** The assisted booking activity's only tab; its screens start with the booking screen. */
object AssistedBookingTab : Tab(
    id = R.id.container,
    tag = "Assisted booking",
    fragmentName = AssistedBookingTabFragment::class.java.name,
)

/** The tab's fragment; the activity opens the booking screen in it. */
class AssistedBookingTabFragment : TabFragment(
    rootFragmentName = "",
    featureFlagsRepository = AppComponent.get().featureFlagsRepository(),
)
