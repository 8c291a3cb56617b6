package com.ixdelia.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.Single

/**
 * Checks and asks for runtime permissions on behalf of screens and interactors, which need no
 * activity for it: requests go through [permissionsDelegate].
 */
class MrButler(
    private val context: Context,
    private val permissionsDelegate: PermissionsDelegate,
) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Emits whether all [permissions] are granted, asking the user only when some are not.
     * Subscribe on the main thread.
     */
    fun request(vararg permissions: String): Single<Boolean> = Single.create<Boolean> { emitter ->
        if (permissions.all { isGranted(it) }) {
            emitter.onSuccess(true)
        } else {
            permissionsDelegate.request(arrayOf(*permissions)) { granted -> emitter.onSuccess(granted) }
        }
    }
}
