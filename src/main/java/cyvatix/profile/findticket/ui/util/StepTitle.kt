package cyvatix.profile.findticket.ui.util

import android.content.Context
import cyvatix.profile.findticket.R

/** The toolbar title of the flow's numbered step [step]. */
fun getStepTitle(context: Context, step: Int): String =
    context.getString(R.string.support_find_ticket_step_title, step)
