/*
 * Error callback that logs any Throwable it receives as a Timber warning.
 */
package com.calbelor.feature.profile.currency.widget

import timber.log.Timber

private object AppBarSearchViewOnAttachedToWindow4 : (Throwable) -> Unit {

  override fun invoke(error: Throwable) {
    Timber.w(error)
  }
}
