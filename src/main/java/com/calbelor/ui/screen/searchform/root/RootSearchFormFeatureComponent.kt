package com.calbelor.ui.screen.searchform.root

import com.ixdelia.utils.BuildInfo

/** The hotels tab's root screen's graph; DaggerRootSearchFormFeatureComponent implements it. */
interface RootSearchFormFeatureComponent {

    fun presenter(): RootSearchFormPresenter

    fun buildInfo(): BuildInfo

    interface Factory {
        fun create(rootSearchFormFeatureDependencies: RootSearchFormFeatureDependencies): RootSearchFormFeatureComponent
    }
}
