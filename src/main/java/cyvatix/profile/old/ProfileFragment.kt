package cyvatix.profile.old

import androidx.fragment.app.Fragment

/** The old profile's host of its back-stack screens; only its type is named by the screens here. */
class ProfileFragment : Fragment()
