package com.ixdelia.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

/**
 * Asks for runtime permissions through the activity attached last and hands the answers back.
 * The activity attaches itself on create, detaches on destroy and forwards its
 * onRequestPermissionsResult here. Pending requests outlive a recreated activity.
 */
class PermissionsDelegate {

    private var activity: Activity? = null
    private var nextRequestCode = FIRST_REQUEST_CODE
    private val pendingCallbacks = mutableMapOf<Int, (Boolean) -> Unit>()

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun detach() {
        activity = null
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val callback = pendingCallbacks.remove(requestCode) ?: return
        // An empty result means the request was interrupted, which counts as denied.
        callback(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    /**
     * Shows the system dialog for [permissions]; [callback] gets whether all were granted. With
     * no activity attached it gets false at once.
     */
    internal fun request(permissions: Array<String>, callback: (Boolean) -> Unit) {
        val activity = activity ?: return callback(false)
        val requestCode = nextRequestCode
        // Request codes stay in the lower 16 bits, as FragmentActivity requires.
        nextRequestCode = if (nextRequestCode == LAST_REQUEST_CODE) FIRST_REQUEST_CODE else nextRequestCode + 1
        pendingCallbacks[requestCode] = callback
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    private companion object {
        const val FIRST_REQUEST_CODE = 0x4B00
        const val LAST_REQUEST_CODE = 0x4BFF
    }
}
