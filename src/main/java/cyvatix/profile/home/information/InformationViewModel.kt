/*
 * Drives an information screen: the initial state carries the app name and version, and actions
 * either copy a formatted version string to the clipboard or open a license URL. Views read state
 * from a replaying relay and one-shot events from a non-replaying relay, both delivered on the
 * Android main thread.
 */
package cyvatix.profile.home.information

import androidx.lifecycle.ViewModel

import cyvatix.common.clipboard.domain.CopyToClipboardUseCase
import cyvatix.profile.R

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.resources.StringProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.source.DeviceDataProvider

class InformationViewModel(
  private val buildInfo: AppBuildInfo,
  private val copyToClipboard: CopyToClipboardUseCase,
  private val deviceDataProvider: DeviceDataProvider,
  private val informationRouter: InformationRouter,
  private val licenseUrlProvider: LicenseUrlProvider,
  private val stringProvider: StringProvider,
) : ViewModel() {

  /**
   * Holds the latest state so each new subscriber gets it at once; it is seeded in init.
   */
  private val stateRelay = BehaviorRelay.create<InformationViewState>()
  val stateObservable: Observable<InformationViewState> = stateRelay.observeOn(AndroidSchedulers.mainThread())

  /**
   * Does not replay, so an event emitted while nothing is subscribed is lost.
   */
  private val eventRelay = PublishRelay.create<InformationEvent>()
  val eventObservable: Observable<InformationEvent> = eventRelay.observeOn(AndroidSchedulers.mainThread())

  init {
    stateRelay.accept(
      InformationViewState(
        applicationTitle = buildInfo.appName,
        applicationVersion = buildInfo.versionName,
      )
    )
  }

  fun handleAction(action: InformationAction) {
    when (action) {
      ApplicationInfoClicked -> onApplicationInfoClicked()
      LicenseAgreementClicked -> onLicenseAgreementClicked()
    }
  }

  private fun onApplicationInfoClicked() {
    // The second format argument joins version name and code, e.g. name 1.2.0 and code 45 give
    // "1.2.0(45)".
    copyToClipboard(
      label = "Application Version",
      value = stringProvider.getString(R.string.application_name_pattern, buildInfo.appName, "${buildInfo.versionName}(${buildInfo.versionCode})")
    )
    eventRelay.accept(AppVersionClipped)
  }

  private fun onLicenseAgreementClicked() {
    // Without a connection the view gets an event and the router is not called.
    if (!deviceDataProvider.isInternetAvailable()) {
      eventRelay.accept(NoInternetConnection)
    } else {
      informationRouter.openLicenseAgreement(licenseUrlProvider.url())
    }
  }
}
