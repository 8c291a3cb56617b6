package cyvatix.common.di.android.snapshot

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * In-memory store of the snapshots of [HasSnapshot] fragments, keyed by their snapshot key. A
 * snapshot outlives configuration changes and is dropped when its fragment is removed for good.
 */
class SnapshotsProvider private constructor() {

    private val snapshots = HashMap<String, Any>()

    private val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            // Captures the snapshot while the new instance still holds it in memory.
            if (f is HasSnapshot) getSnapshot(f)
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (f !is HasSnapshot) return
            val activity = f.activity
            if (activity?.isChangingConfigurations == true) return
            if (f.isRemoving || activity?.isFinishing == true) snapshots.remove(f.snapshotKey)
        }
    }

    /**
     * Watches the fragments of [fragmentManager] and of their children. Called again with the
     * same manager, it does not register twice.
     */
    fun init(fragmentManager: FragmentManager) {
        fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
        fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
    }

    /**
     * The snapshot kept for [owner]; the owner's initial snapshot is stored when there is none.
     */
    fun getSnapshot(owner: HasSnapshot): Any =
        snapshots.getOrPut(owner.snapshotKey) { owner.initSnapshot() }

    companion object {
        val instance: SnapshotsProvider by lazy { SnapshotsProvider() }
    }
}
