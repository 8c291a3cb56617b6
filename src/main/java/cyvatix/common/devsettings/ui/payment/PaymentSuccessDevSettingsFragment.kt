/*
 * Binds two switches of the developer settings layout to the payment success flags of a presenter
 * built from the app component. Each switch starts at the stored value and writes each change
 * back.
 */
package cyvatix.common.devsettings.ui.payment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import cyvatix.common.devsettings.R
import cyvatix.common.devsettings.di.DaggerPaymentSuccessDevSettingsComponent
import ru.cyvatix.di.AppComponent

/**
 * The payment success switches of the developer settings, kept by
 * [PaymentSuccessDevSettingsPresenter] (`DaggerPaymentSuccessDevSettingsComponent`).
 */
class PaymentSuccessDevSettingsFragment : Fragment(R.layout.fragment_dev_settings_payment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is built anew each time the view is created. Its values live in
        // DevSettings, so the switches show what was stored before.
        val presenter = DaggerPaymentSuccessDevSettingsComponent.factory().create(AppComponent.get()).presenter
        view.findViewById<CompoundButton>(R.id.mockPaymentSuccessWebViewEventSwitch).apply {
            // isChecked is set before the listener is attached, so showing the initial value does
            // not write it back.
            isChecked = presenter.mockPaymentSuccessEvent
            setOnCheckedChangeListener { _, isChecked -> presenter.mockPaymentSuccessEvent = isChecked }
        }
        view.findViewById<CompoundButton>(R.id.skipToNativeAssistedPaymentSuccessSwitch).apply {
            isChecked = presenter.skipNativeAssistedPayment
            setOnCheckedChangeListener { _, isChecked -> presenter.skipNativeAssistedPayment = isChecked }
        }
    }
}
