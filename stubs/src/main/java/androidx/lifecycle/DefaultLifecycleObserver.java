// Stand-in for androidx.lifecycle:lifecycle-common-java8 (2.3.1), which this offline build's
// repository does not hold: the one interface that the view binding delegate
// (by.kirich1409.viewbindingdelegate) observes fragments' view lifecycles with. As in the
// library, it is a FullLifecycleObserver (lifecycle-common), so the lifecycle runtime calls it.
package androidx.lifecycle;

import androidx.annotation.NonNull;

/** A lifecycle observer whose callbacks all do nothing unless overridden. */
@SuppressWarnings("unused")
public interface DefaultLifecycleObserver extends FullLifecycleObserver {

    @Override
    default void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
    }
}
