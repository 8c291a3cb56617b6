package com.calbelor.feature.profile.aboutus

/** The about screen's subgraph of the profile feature. */
interface AboutUsComponent {

    fun presenter(): AboutUsPresenter
}
