/*
 * Groups developer settings as typed values over two key-value stores. bundleDelegate is an
 * in-memory bundle created per instance, so its values are lost when the instance goes.
 * prefsDelegate wraps the app preferences only when isDebug is true. Otherwise it is a second,
 * separate in-memory bundle, so no setting survives a restart in non-debug builds. Each value
 * reads and writes through its delegate under its key string, and changing a key abandons whatever
 * is stored under the old one.
 */
package ru.cyvatix.preferences

import android.content.Context
import cyvatix.common.preferences.value.AssistedTypeDevValue
import io.denison.typedvalue.KeyValueDelegate
import io.denison.typedvalue.common.BoolValue
import io.denison.typedvalue.common.IntValue
import io.denison.typedvalue.common.StringValue
import io.denison.typedvalue.delegate.PreferenceDelegate
import ru.cyvatix.core.utils.CoreCyvatixUtils

class DevSettings(appContext: Context, isDebug: Boolean) {

    /**
     * Values on this delegate stay in memory even in debug builds.
     */
    private val bundleDelegate = ObservableBundleDelegate()
    private val prefsDelegate: KeyValueDelegate =
        if (isDebug) PreferenceDelegate(CoreCyvatixUtils.getPreferences(appContext)) else ObservableBundleDelegate()

    /**
     * This value and the others on prefsDelegate persist across restarts only when isDebug is
     * true.
     */
    val showBodyInNetworkLogs = BoolValue(prefsDelegate, "dev_settings_show_body_in_network_logs", false)

    val showOneProposalForEachAirline = BoolValue(bundleDelegate, "dev_settings_show_one_proposal_for_each_airline", false)

    val showCharterWarningForEveryTicket = BoolValue(prefsDelegate, "dev_settings_show_charter_warning_for_every_ticket", false)

    /**
     * Unlike the other flags, this one defaults to true.
     */
    val hotelsTabEnabled = BoolValue(bundleDelegate, "dev_settings_hotels_tab_enabled", true)

    val debugWebViewScripts = BoolValue(prefsDelegate, "dev_settings_debug_web_view_scripts", false)

    /**
     * The key string differs from the property name; code that reads the key directly must use the
     * string as written.
     */
    val customSearchHost = StringValue(bundleDelegate, "dev_settings_use_beta_search_host")
    val customGateScriptsHost = StringValue(prefsDelegate, "dev_settings_custom_gate_scripts_host")
    val assistedBookingDisableCardNumberValidation =
        BoolValue(prefsDelegate, "dev_settings_disable_card_number_validation", false)
    val highlightAssistedAgenciesInFilters =
        BoolValue(prefsDelegate, "dev_settings_highlight_assisted_agencies_in_filters", false)
    val mockPaymentSuccessEvent =
        BoolValue(prefsDelegate, "dev_settings_mock_payment_success_event", false)

    /**
     * This key lacks the dev_settings_ prefix the other keys share, and renaming it would orphan
     * stored values.
     */
    val skipNativeAssistedPayment =
        BoolValue(prefsDelegate, "skip_native_assisted_payment", false)

    /**
     * Stores an ordinal, so reordering AssistedTypeDevValue entries changes which type a stored
     * number means. The key spelling must also stay as written to keep reading saved values.
     */
    val assistedOverriddenTypeOrdinal =
        IntValue(prefsDelegate, "asssited_type_overriden", AssistedTypeDevValue.NOT_OVERRIDDEN.ordinal)

    /* explore */
    val exploreHost = StringValue(prefsDelegate, "dev_settings_explore_host")
    val customExploreHost = StringValue(prefsDelegate, "dev_settings_explore_custom_host")

    /* trap */
    val trapHost = StringValue(prefsDelegate, "dev_settings_trap_host")
    val customTrapHost = StringValue(prefsDelegate, "dev_settings_trap_custom_host")
}
