/*
 * Built by its Factory from the app's dependencies; hands out the dialog's presenter.
 */
package com.calbelor.rateus

/** The rate-us dialog's graph (DaggerRateUsFeatureComponent). */
interface RateUsFeatureComponent {

    fun screenPresenter(): RateUsPresenter

    interface Factory {
        fun create(dependencies: RateUsFeatureDependencies): RateUsFeatureComponent
    }
}
