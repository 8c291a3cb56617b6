package cyvatix.profile.old.screen.airlines

import android.view.View
import cyvatix.profile.old.screen.airlines.model.AirlineViewModel
import ru.cyvatix.ottoevents.information.AirlineTypoSentEvent
import ru.cyvatix.ui.dialogs.airlines.AirlineTypoDialog

/** Shows the wrong-info dialog of [airlineModel]; its report is posted on the fragment's bus as the other buttons' taps are. */
class TypoClickListener(
    private val airlineModel: AirlineViewModel,
    private val fragment: AirlineInfoFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        AirlineTypoDialog.create { text -> fragment.eventBus.post(AirlineTypoSentEvent(airlineModel.name, text)) }
            .show(fragment.childFragmentManager, AirlineTypoDialog::class.java.simpleName)
    }
}
