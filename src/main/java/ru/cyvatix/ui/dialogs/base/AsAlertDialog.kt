/*
 * Provides a shared alert-dialog frame for DialogFragment subclasses, with a title, a message, a
 * slot for custom content and a negative and a positive button. onCreateView inflates the frame
 * and stores it in rootView. Every setter and the scroll listener look up their views in rootView,
 * so they may be called only after onCreateView has run, typically from onViewCreated. Button taps
 * reach the overridable onNegativeButtonClick and onPositiveButtonClick, which dismiss by default.
 * Subclasses call super and then add their own handling.
 */
package ru.cyvatix.ui.dialogs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R

abstract class AsAlertDialog : DialogFragment() {

    /**
     * Assigned in onCreateView. A setter used before that throws, because the property is still
     * uninitialized.
     */
    protected lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
       return (inflater.inflate(R.layout.as_dialog_base, container, false))
                .also {
                    rootView = it
                    // Both buttons are wired once here and routed through
                    // MonkeySafeClickListener's onSafeClick. Subclasses change what a tap does by
                    // overriding the click methods, not by setting their own listeners.
                    rootView.findViewById<AppCompatButton>(R.id.btnNegative).setOnClickListener(object : MonkeySafeClickListener() {
                        override fun onSafeClick(view: View) {
                            onNegativeButtonClick()
                        }
                    })
                    rootView.findViewById<AppCompatButton>(R.id.btnPositive).setOnClickListener(object : MonkeySafeClickListener() {
                        override fun onSafeClick(view: View) {
                            onPositiveButtonClick()
                        }
                    })
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Alert)
        // Keeps this fragment instance across configuration changes, so fields that factory
        // methods set directly stay in place.
        retainInstance = true
    }

    override fun onStart() {
        super.onStart()
        // A negative dimension ends onStart early and leaves the window at its default size.
        // Otherwise the pixel value fixes the width, and the height wraps the content.
        val dialogWidth = if (resources.getDimension(R.dimen.dialog_width) < 0) {
            return
        } else {
            resources.getDimensionPixelSize(R.dimen.dialog_width)
        }
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setTitle(@StringRes res: Int, vararg formatArgs : Any?) {
        val title = getString(res,*formatArgs)
        setTitle(title)
    }

    protected fun setTitle(title: String) {
        // An empty title hides the view instead of leaving a blank line. The same rule applies to
        // the message and to the positive button.
        rootView.findViewById<TextView>(R.id.tvTitle).visibility =
                if (title.isEmpty()) View.GONE else View.VISIBLE
        rootView.findViewById<TextView>(R.id.tvTitle).text = title
    }

    open fun setMessage(@StringRes res: Int, vararg formatArgs : Any?) {
        val message = getString(res,*formatArgs)
        setMessage(message)
    }

    protected open fun setMessage(message: CharSequence) {
        rootView.findViewById<TextView>(R.id.tvMessage).visibility =
                if (message.isEmpty()) View.GONE else View.VISIBLE
        rootView.findViewById<TextView>(R.id.tvMessage).text = message
    }

    fun setPositiveBtnText(@StringRes res: Int) {
        val text = getString(res)
        setPositiveBtnText(text)
    }

    protected fun setPositiveBtnText(text: String) {
        rootView.findViewById<AppCompatButton>(R.id.btnPositive).visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        rootView.findViewById<AppCompatButton>(R.id.btnPositive).text = text
    }

    /**
     * @param res if its string is empty, sets default text = close
     */
    fun setNegativeBtnText(@StringRes res: Int) {
        val text = getString(res)
        setNegativeBtnText(text)
    }

    /**
     * Unlike the positive button, the negative button is never hidden. An empty text falls back to
     * the close label.
     */
    fun setNegativeBtnText(text: String) {
        val str = when {
            text.isEmpty() -> getString(R.string.label_close)
            else -> text
        }
        rootView.findViewById<AppCompatButton>(R.id.btnNegative).text = str
    }

    protected open fun onNegativeButtonClick() {
        dismiss()
    }

    open fun onPositiveButtonClick() {
        dismiss()
    }

    protected fun setCustomView(view: View) {
        // The container becomes visible only when content is added. Each call adds one more view,
        // so repeated calls stack views in the same FrameLayout.
        rootView.findViewById<FrameLayout>(R.id.flContainer).visibility = View.VISIBLE
        rootView.findViewById<FrameLayout>(R.id.flContainer).addView(view)
    }

    protected fun setupRecyclerView(recycler: RecyclerView) {
        // The dividers are updated only on scroll events, so until the first scroll they keep the
        // visibility set in the layout. After that, each divider shows only while more content
        // lies beyond it.
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) checks whether content remains below, and -1 checks
                // whether content remains above.
                rootView.findViewById<View>(R.id.bottomDivider).visibility = if (!recyclerView.canScrollVertically(1)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                rootView.findViewById<View>(R.id.topDivider).visibility = if (!recyclerView.canScrollVertically(-1)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
