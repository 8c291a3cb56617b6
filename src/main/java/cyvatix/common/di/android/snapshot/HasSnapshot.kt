package cyvatix.common.di.android.snapshot

/**
 * A fragment whose initial data (a snapshot) is kept by [SnapshotsProvider] under [snapshotKey],
 * so an instance recreated after a configuration change finds it again by the key.
 */
interface HasSnapshot {

    /** Identifies the snapshot; it must survive recreation (e.g. stored in the arguments). */
    val snapshotKey: String

    /** Gives the snapshot to store when none is kept under [snapshotKey] yet. */
    fun initSnapshot(): Any
}
