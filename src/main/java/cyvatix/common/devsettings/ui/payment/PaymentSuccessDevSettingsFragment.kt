package cyvatix.common.devsettings.ui.payment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import cyvatix.common.devsettings.R
import ru.cyvatix.di.AppComponent

/**
 * The payment success switches of the developer settings: the assisted booking's payment page
 * answers success at once, or the native payment is skipped. (Its presenter's component,
 * `DaggerPaymentSuccessDevSettingsComponent`, waits for the old search params repository.)
 */
class PaymentSuccessDevSettingsFragment : Fragment(R.layout.fragment_dev_settings_payment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val devSettings = AppComponent.get().devSettings()
        view.findViewById<CompoundButton>(R.id.mockPaymentSuccessWebViewEventSwitch).apply {
            isChecked = devSettings.mockPaymentSuccessEvent.get()
            setOnCheckedChangeListener { _, isChecked -> devSettings.mockPaymentSuccessEvent.set(isChecked) }
        }
        view.findViewById<CompoundButton>(R.id.skipToNativeAssistedPaymentSuccessSwitch).apply {
            isChecked = devSettings.skipNativeAssistedPayment.get()
            setOnCheckedChangeListener { _, isChecked -> devSettings.skipNativeAssistedPayment.set(isChecked) }
        }
    }
}
