/*
 * Binds one predefined host row and turns a click on its radio button into a host selection action
 * for the bound option.
 */
package cyvatix.common.devsettings.host.presentation.adapter.viewholder

import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.devsettings.host.R
import cyvatix.common.devsettings.host.presentation.HostSelectorView
import cyvatix.common.devsettings.host.presentation.model.HostOption
import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.extensions.LayoutContainer

class PredefinedHostViewHolder(
    override val containerView: View,
    val actionCallback: (HostSelectorView.Action) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Null until the first bind; the click listener reads it, so a recycled holder reports the
     * option it currently shows.
     */
    private var hostOption: HostOption.PredefinedHost? = null

    init {
        containerView.predefinedHostRadioButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Nothing is sent if no option has been bound yet or the button is not checked
                // after the click.
                val host = hostOption?.hostModel?.host?.takeIf { containerView.predefinedHostRadioButton.isChecked }
                if (host != null) {
                    val action = HostSelectorView.Action.HostSelect(host)
                    actionCallback.invoke(action)
                }
            }
        })
    }

    fun bind(hostOption: HostOption.PredefinedHost) {
        this.hostOption = hostOption
        containerView.predefinedHostRadioButton.isChecked = hostOption.hostModel.isSelected
        containerView.predefinedHostRadioButton.text = hostOption.hostModel.host.value
    }
}

/**
 * Looked up through findViewById on every access.
 */
private val View.predefinedHostRadioButton: RadioButton
    get() = findViewById(R.id.predefinedHostRadioButton)
