/*
 * Keeps the build info, navigation holder and feedback email composer passed to its constructor.
 */
package cyvatix.profile.home.settings.safety

class SafetyDataRouter(
    private val appBuildInfo: com.ixdelia.utils.AppBuildInfo,
    private val navigationHolder: cyvatix.profile.common.navigation.NavigationHolder,
    private val emailComposer: com.calbelor.core.email.composer.FeedbackEmailComposer,
)
