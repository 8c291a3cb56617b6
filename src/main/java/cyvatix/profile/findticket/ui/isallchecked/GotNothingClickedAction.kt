package cyvatix.profile.findticket.ui.isallchecked

import androidx.lifecycle.compositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Kept as a callable object so the view model can run it on the "got nothing" press.
 */
internal class GotNothingClickedAction(val viewModel: IsAllCheckedViewModel) : () -> Unit {

    override operator fun invoke() {
        subscribeToLastBookingInfo()
    }

    // Errors are swallowed, so a failed lookup leads to the email accuracy screen like a missing booking
    private fun subscribeToLastBookingInfo() {
        // The subscription is tied to the view model's disposables, so it is dropped when the view
        // model is cleared.
        viewModel.getLastBookingInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .subscribeBy(
                onSuccess = OnBookingInfoItem(this),
                onComplete = OpenEmailAccuracyAction(this)
            )
            .addTo(viewModel.compositeDisposable)
    }
}
