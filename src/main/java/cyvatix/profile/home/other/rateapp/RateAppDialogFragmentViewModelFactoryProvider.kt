package cyvatix.profile.home.other.rateapp

import androidx.lifecycle.ViewModelProvider

/**
 * Zero-argument function that returns the same factory it was constructed with, each time it is
 * called.
 */
internal class RateAppDialogFragmentViewModelFactoryProvider(
  private val viewModelFactory: ViewModelProvider.Factory
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory = viewModelFactory
}
