/*
 * Inflates the options layout, reads the direction id from its arguments and sets the flexibility
 * switch from the repository's directions. Each toggle sends updateFlexibility() on the io
 * scheduler, and the switch stays disabled until the call ends. On error it shows a toast and
 * flips the switch back without sending again. The pending call is kept in saving and disposed
 * when the view is destroyed.
 */
package ru.cyvatix.screen.subcriptionoptions.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.ui.toast.Toasts

/**
 * A direction subscription's options sheet: its flexibility switch follows the prices of the days
 * around the subscribed dates too ([FLEXIBILITY_DAYS] before and after). The server keeps the
 * choice; a failed save puts the switch back.
 */
class SubscriptionOptionsFragment : Fragment() {

    private var saving: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_subscription_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val directionId = requireArguments().getString(DIRECTION_ID).orEmpty()
        val repository = AppComponent.get().commonSubscriptionsRepository()
        val flexibility = view.findViewById<CompoundButton>(R.id.switchFlexibility)
        // The switch is checked when the stored flexibility is above zero. No matching direction
        // counts as 0, so the switch starts off.
        flexibility.isChecked = (repository.directions.find { it.id == directionId }?.flexibility ?: 0) > 0
        flexibility.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
                button.isEnabled = false
                // saving holds only the latest call. The switch stays disabled meanwhile, so no
                // overlapping save can be started from it.
                saving = repository.updateFlexibility(directionId, if (checked) FLEXIBILITY_DAYS else 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { button.isEnabled = true }
                    .subscribe({}, { error ->
                        Toasts.Subscriptions.showError(context, error)
                        // Detaching the listener keeps the revert from firing onCheckedChanged and
                        // starting a save back to the old value. `this` is the anonymous listener,
                        // so it is reattached as it was.
                        button.setOnCheckedChangeListener(null)
                        button.isChecked = !checked
                        button.setOnCheckedChangeListener(this)
                    })
            }
        })
    }

    override fun onDestroyView() {
        saving?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val DIRECTION_ID = "direction_id"
        const val FLEXIBILITY_DAYS = 3

        fun create(directionId: String) = SubscriptionOptionsFragment().apply {
            arguments = bundleOf(DIRECTION_ID to directionId)
        }
    }
}
