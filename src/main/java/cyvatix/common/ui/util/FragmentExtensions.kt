package cyvatix.common.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

/**
 * Keeps the object made by [initializer] in this fragment's view model store, so the same
 * instance is returned after a configuration change.
 */
fun <T> Fragment.nonConfigurationInstance(initializer: () -> T): NonConfigurationInstanceLazy<T> =
    NonConfigurationInstanceLazy(
        initializer,
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )
