package cyvatix.common.devsettings.dialogs

import androidx.fragment.app.Fragment
import cyvatix.common.devsettings.R

/**
 * The developer settings' dialog showroom: its list (`rvDialogsList`) has no dialogs yet, since
 * no code names them.
 */
class DialogShowroomFragment : Fragment(R.layout.dev_dialog_showroom_fragment)
