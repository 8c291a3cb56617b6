package cyvatix.common.di.android.snapshot

import kotlin.properties.ReadOnlyProperty

/**
 * Delegate for a [HasSnapshot] that reads its snapshot from [SnapshotsProvider], storing the
 * owner's initial one first if none is kept yet.
 */
fun <T : Any> provideSnapshot(): ReadOnlyProperty<HasSnapshot, T> =
    ReadOnlyProperty { owner, _ ->
        @Suppress("UNCHECKED_CAST")
        SnapshotsProvider.instance.getSnapshot(owner) as T
    }
