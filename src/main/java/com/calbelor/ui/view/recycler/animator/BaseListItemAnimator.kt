package com.calbelor.ui.view.recycler.animator

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The app's item animator for lists: the default add, remove and move animations, but an item
 * whose content changed is redrawn in place instead of cross-fading.
 */
open class BaseListItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
