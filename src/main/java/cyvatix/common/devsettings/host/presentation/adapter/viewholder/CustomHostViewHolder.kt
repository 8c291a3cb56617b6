/*
 * Binds the editable custom host row: typing in the field and clicking the radio button report
 * actions through the callback, while bind pushes model state back into the views. Bind detaches
 * the text watcher before touching the text, so only user edits produce change actions.
 */
package cyvatix.common.devsettings.host.presentation.adapter.viewholder

import android.view.View
import android.widget.EditText
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.devsettings.host.R
import cyvatix.common.devsettings.host.domain.model.Host
import cyvatix.common.devsettings.host.presentation.HostSelectorView
import cyvatix.common.devsettings.host.presentation.model.HostOption
import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.screen.common.view.TextWatcherAdapter

class CustomHostViewHolder(
    override val containerView: View,
    val actionCallback: (HostSelectorView.Action) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Reports every keystroke with the trimmed text and whether this row is currently checked.
     */
    private val textWatcher = object : TextWatcherAdapter() {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            actionCallback.invoke(
                HostSelectorView.Action.CustomHostChange(
                    host = enteredHost(),
                    hostSelected = containerView.customHostRadioButton.isChecked
                )
            )
        }
    }

    init {
        containerView.customHostRadioButton.setOnClickListener(object : MonkeySafeClickListener() {

            override fun onSafeClick(v: View) {
                actionCallback.invoke(HostSelectorView.Action.HostSelect(enteredHost()))
            }
        })
    }

    fun bind(hostOption: HostOption.CustomHost) {
        containerView.customHostRadioButton.isChecked = hostOption.hostModel.isSelected
        containerView.customHostRadioButton.isEnabled = hostOption.isCheckable

        // The watcher is detached so that setting the text here does not emit change actions
        containerView.customHostEditText.removeTextChangedListener(textWatcher)
        // Text is rewritten only when it differs after trimming, e.g. a field holding "abc "
        // against a model value "abc" is left alone, so trailing spaces and the cursor survive
        // while the user types.
        if (hostOption.hostModel.host.value != containerView.customHostEditText.text.trim().toString()) {
            containerView.customHostEditText.setText(null)
            containerView.customHostEditText.append(hostOption.hostModel.host.value)
        }
        containerView.customHostEditText.addTextChangedListener(textWatcher)
    }

    /**
     * Trims surrounding whitespace from the field, so the radio click and the watcher report the
     * same value.
     */
    private fun enteredHost(): Host {
        return containerView.customHostEditText.text.trim().toString().let(::Host)
    }
}

/**
 * Looks the view up again through findViewById on every access rather than caching it.
 */
private val View.customHostRadioButton: RadioButton
    get() = findViewById(R.id.customHostRadioButton)

private val View.customHostEditText: EditText
    get() = findViewById(R.id.customHostEditText)
