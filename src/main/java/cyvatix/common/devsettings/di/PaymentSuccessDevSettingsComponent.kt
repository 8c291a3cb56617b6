/*
 * Gives the payment success developer settings screen its presenter; Factory builds the graph from
 * the AppComponent passed at creation.
 */
package cyvatix.common.devsettings.di

import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsPresenter
import ru.cyvatix.di.AppComponent

/** The payment success developer settings; DaggerPaymentSuccessDevSettingsComponent implements it. */
interface PaymentSuccessDevSettingsComponent {

    val presenter: PaymentSuccessDevSettingsPresenter

    interface Factory {
        fun create(appComponent: AppComponent): PaymentSuccessDevSettingsComponent
    }
}
