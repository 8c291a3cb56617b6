package cyvatix.profile.old.screen.airlines

import android.view.View
import cyvatix.common.ui.util.MonkeySafeClickListener

/** Passes a safe click (see [MonkeySafeClickListener]) to [function]. */
class OnSafeClickListener(private val function: (View) -> Unit) : MonkeySafeClickListener() {

    override fun onSafeClick(v: View) = function(v)
}
