/*
 * Implements a generic confirm dialog and reports how it was closed. The title, message and button
 * texts travel in the fragment arguments. Factory methods fill the arguments and the target
 * fragment, and onViewCreated reads them back into the base frame and picks a callback. The
 * positive, negative and cancel paths each build a DialogAction that carries the stored
 * Serializable and Parcelable. Each action goes both to that callback and to a relay shared by all
 * instances, which observeResult exposes as an Observable.
 */
package ru.cyvatix.ui.dialogs.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import java.io.Serializable

/**
 * Overall Dialog implementation to support POSITIVE/NEGATIVE/CANCEL responses
 * with callback which should be implemented either by caller Fragment or by Activity directly
 */
class GoofyDialog : AsAlertDialog() {

    interface OnDialogActionCallback {
        fun onDialogActionEvent(tag: String?, action: DialogAction)
    }

    /**
     * Each subclass hands the data and parcel given at creation back to whoever receives the
     * action.
     */
    sealed class DialogAction(val data: Serializable?, val parcel: Parcelable?) {
        class POSITIVE(data: Serializable?, parcel: Parcelable?) : DialogAction(data, parcel)
        class NEGATIVE(data: Serializable?, parcel: Parcelable?) : DialogAction(data, parcel)
        class CANCEL(data: Serializable?, parcel: Parcelable?) : DialogAction(data, parcel)
    }

    /**
     * Pairs an action with the fragment tag, so subscribers of the shared relay can tell dialogs
     * apart.
     */
    data class DialogResult(val tag: String?, val action: DialogAction)

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE_TEXT = "positive_text"
        private const val ARG_NEGATIVE_TEXT = "negative_text"
        private const val ARG_DATA = "data"
        private const val ARG_DATA_PARCEL = "data_parcel"

        /**
         * Lives in the companion, so one relay serves every GoofyDialog. A PublishRelay does not
         * replay, so a subscriber sees only results emitted after it subscribes.
         */
        private val resultRelay = PublishRelay.create<DialogResult>()

        fun create(title: String,
                   message: String? = null,
                   positiveText: String? = null,
                   negativeText: String? = null,
                   data: Serializable? = null,
                   target: Fragment? = null
        ): GoofyDialog {
            return GoofyDialog().apply {
                // Optional values that are null are stored as null entries. onViewCreated then
                // skips a null title or message and turns null button texts into empty strings.
                arguments = bundleOf(
                        ARG_TITLE to title,
                        ARG_MESSAGE to message,
                        ARG_POSITIVE_TEXT to positiveText,
                        ARG_NEGATIVE_TEXT to negativeText,
                        ARG_DATA to data
                )
                // The request code is fixed at 1. A null target leaves the activity as the only
                // possible callback.
                setTargetFragment(target, 1)
            }
        }

        /**
         * Configures and creates the dialog,
         * for example when you need to pass a Parcelable object
         */
        fun build(title: String? = null,
                   message: String? = null,
                   positiveText: String? = null,
                   negativeText: String? = null,
                   parcel: Parcelable? = null,
                   target: Fragment? = null
        ): GoofyDialog {
            return GoofyDialog().apply {
                arguments = bundleOf(
                        ARG_TITLE to title,
                        ARG_MESSAGE to message,
                        ARG_POSITIVE_TEXT to positiveText,
                        ARG_NEGATIVE_TEXT to negativeText,
                        ARG_DATA to data,
                        ARG_DATA_PARCEL to parcel
                )
                setTargetFragment(target, 1)
            }
        }

        internal fun observeResult(): Observable<DialogResult> = resultRelay.hide()
    }

    private var listener: OnDialogActionCallback? = null
    private var data: Serializable? = null
    private var parcel: Parcelable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, create with only a title leaves the message view as the layout sets it,
        // hides the positive button through its empty text, and shows the close label on the
        // negative button.
        arguments?.let {
            it.getString(ARG_TITLE)?.let { setTitle(it) }
            it.getString(ARG_MESSAGE)?.let { setMessage(it) }
            it.getSerializable(ARG_DATA)?.let { data = it }
            it.getParcelable<Parcelable>(ARG_DATA_PARCEL)?.let { parcel = it }
            setPositiveBtnText(it.getString(ARG_POSITIVE_TEXT, ""))
            setNegativeBtnText(it.getString(ARG_NEGATIVE_TEXT, ""))
        }

        // Find Dialog Callback
        listener = when {
            // The target fragment is used when it implements the callback. Otherwise the activity
            // is used if it does. If neither does, the listener stays null and only the relay
            // reports results.
            targetFragment is OnDialogActionCallback -> targetFragment as OnDialogActionCallback
            else -> lifecycleActivity as? OnDialogActionCallback
        }
    }

    override fun onNegativeButtonClick() {
        // super dismisses first, so the callback and the relay run after the dismiss has been
        // requested.
        super.onNegativeButtonClick()
        DialogAction.NEGATIVE(data, parcel).also {
            // tag is the fragment tag given when the dialog was shown, and it may be null.
            listener?.onDialogActionEvent(tag, it)
            resultRelay.accept(DialogResult(tag, it))
        }
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        DialogAction.POSITIVE(data, parcel).also {
            listener?.onDialogActionEvent(tag, it)
            resultRelay.accept(DialogResult(tag, it))
        }
    }

    /**
     * Reached when the dialog is cancelled, for example by the back key, rather than through a
     * button. Button dismissal does not pass through here, so each close produces one action.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        DialogAction.CANCEL(data, parcel).also {
            listener?.onDialogActionEvent(tag, it)
            resultRelay.accept(DialogResult(tag, it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
