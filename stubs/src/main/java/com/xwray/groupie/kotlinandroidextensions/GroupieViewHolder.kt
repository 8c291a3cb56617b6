// Stand-in for the groupie library (com.xwray.groupie), which no registry here serves: only the members the app calls.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

/**
 * Stand-in for groupie's kotlin-android-extensions holder: its root view is the container that
 * synthetic view properties are looked up in.
 */
open class GroupieViewHolder(override val containerView: View) :
    com.xwray.groupie.GroupieViewHolder(containerView), LayoutContainer
