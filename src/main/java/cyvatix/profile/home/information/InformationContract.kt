/*
 * Defines the information section's state, its tap actions and its one-off events. The sealed
 * hierarchies keep a when over them exhaustive.
 */
package cyvatix.profile.home.information

data class InformationViewState(
    val applicationTitle: String,
    val applicationVersion: String,
)

sealed class InformationAction
object ApplicationInfoClicked : InformationAction()
object LicenseAgreementClicked : InformationAction()

sealed class InformationEvent
object AppVersionClipped : InformationEvent()
object NoInternetConnection : InformationEvent()
