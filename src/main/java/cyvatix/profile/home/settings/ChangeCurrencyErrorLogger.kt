package cyvatix.profile.home.settings

import timber.log.Timber

/**
 * Function object that logs any throwable it receives at error level through Timber.
 */
internal object ChangeCurrencyErrorLogger : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    Timber.e(error)
  }
}
