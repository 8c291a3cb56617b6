package cyvatix.common.devsettings.ui.payment

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * The payment success switches of the developer settings: the assisted booking's payment page
 * answers success at once, or the native payment is skipped.
 */
class PaymentSuccessDevSettingsPresenter(
    private val devSettings: DevSettings,
    featureFlagsRepository: FeatureFlagsRepository,
    router: PaymentSuccessDevSettingsRouter,
    oldSearchParamsRepository: SearchParamsRepository,
) {

    var mockPaymentSuccessEvent: Boolean
        get() = devSettings.mockPaymentSuccessEvent.get()
        set(value) = devSettings.mockPaymentSuccessEvent.set(value)

    var skipNativeAssistedPayment: Boolean
        get() = devSettings.skipNativeAssistedPayment.get()
        set(value) = devSettings.skipNativeAssistedPayment.set(value)
}
