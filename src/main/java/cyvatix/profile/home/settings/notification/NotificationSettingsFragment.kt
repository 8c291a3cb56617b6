/*
 * Shows two switches for e-mail and push price notifications plus a save button. Toggles and save
 * clicks go to the view model as actions, and each emitted state sets the switches. The state
 * subscription lives from view creation until view destruction.
 */
package cyvatix.profile.home.settings.notification

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Switch

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.R
import cyvatix.profile.home.settings.notification.NotificationSettingsViewState.NotificationType.EMAIL
import cyvatix.profile.home.settings.notification.NotificationSettingsViewState.NotificationType.PUSH

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class NotificationSettingsFragment(viewModelFactory: ViewModelProvider.Factory) : Fragment(R.layout.fragment_notification_settings) {

  /**
   * Created through the given factory and scoped to the fragment, so it outlives a recreated view.
   */
  private val viewModel by viewModels<NotificationSettingsViewModel> { viewModelFactory }
  /**
   * Cleared rather than disposed in onDestroyView, so it can take a new subscription when the view
   * is created again.
   */
  private var disposables = CompositeDisposable()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Subscribes before the listeners are attached, so later emissions that change a switch fire
    // its listener and come back as a PricesNotificationsChanged action.
    viewModel.stateObservable.subscribe(::bind).addTo(disposables)
    requireView().findViewById<Switch>(R.id.pricesNotificationsEmailView).setOnCheckedChangeListener { _, isChecked ->
      viewModel.handleAction(PricesNotificationsChanged(type = EMAIL, enabled = isChecked))
    }
    requireView().findViewById<Switch>(R.id.pricesNotificationsPushView).setOnCheckedChangeListener { _, isChecked ->
      viewModel.handleAction(PricesNotificationsChanged(type = PUSH, enabled = isChecked))
    }
    requireView().findViewById<Button>(R.id.saveView).setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        viewModel.handleAction(SaveClicked)
      }
    })
  }

  private fun bind(state: NotificationSettingsViewState) {
    // A notification type missing from the map leaves its switch unchecked.
    val pricesNotifications = state.pricesNotifications
    requireView().findViewById<Switch>(R.id.pricesNotificationsEmailView)
      .isChecked = pricesNotifications.getOrDefault(EMAIL, false)
    requireView().findViewById<Switch>(R.id.pricesNotificationsPushView)
      .isChecked = pricesNotifications.getOrDefault(PUSH, false)
  }

  override fun onDestroyView() {
    disposables.clear()
    super.onDestroyView()
  }
}
