package cyvatix.flights.booking.assisted.util

import android.app.ProgressDialog
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.cyvatix.ui.dialogs.base.GoofyDialog

/**
 * Shows a [GoofyDialog] with this fragment as its target, so the answer comes back to the
 * fragment's GoofyDialog.OnDialogActionCallback under [tag].
 */
fun Fragment.goofyDialog(
    message: String,
    positiveActionButtonText: String,
    negativeActionButtonText: String,
    tag: String,
    title: String? = null,
): GoofyDialog {
    return GoofyDialog.build(
        title = title,
        message = message,
        positiveText = positiveActionButtonText,
        negativeText = negativeActionButtonText,
        target = this,
    ).also { it.show(parentFragmentManager, tag) }
}

/**
 * Shows a spinning progress dialog titled [title]; [init] sets it up before it is shown.
 */
@Suppress("DEPRECATION")
fun Fragment.indeterminateProgressDialog(
    @StringRes title: Int,
    init: ProgressDialog.() -> Unit = {},
): ProgressDialog {
    return ProgressDialog(requireContext()).apply {
        isIndeterminate = true
        setMessage(getString(title))
        init()
        show()
    }
}
