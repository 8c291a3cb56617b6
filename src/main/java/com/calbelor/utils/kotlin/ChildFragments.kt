package com.calbelor.utils.kotlin

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.calbelor.ui.fragment.BaseMvpFragment

/** Removes the child fragment in [containerId], if any. */
fun Fragment.removeFragment(@IdRes containerId: Int) {
    childFragmentManager.findFragmentById(containerId)?.let {
        childFragmentManager.beginTransaction().remove(it).commit()
    }
}

/** The snapshots of the child fragments that take one, by their container's id. */
fun Fragment.takeChildSnapshots(): Map<String, Any?> =
    childFragmentManager.fragments
        .filterIsInstance<BaseMvpFragment<*, *, *>>()
        .associate { it.id.toString() to it.takeSnapshot() }

/** Gives each child fragment the snapshot kept under its container's id; null snapshots are skipped. */
fun Fragment.restoreChildSnapshots(snapshots: Map<String, Any?>) {
    childFragmentManager.fragments
        .filterIsInstance<BaseMvpFragment<*, *, *>>()
        .forEach { child ->
            snapshots[child.id.toString()]?.let {
                @Suppress("UNCHECKED_CAST")
                (child as BaseMvpFragment<*, *, Any>).restoreStateFromSnapshot(it)
            }
        }
}
