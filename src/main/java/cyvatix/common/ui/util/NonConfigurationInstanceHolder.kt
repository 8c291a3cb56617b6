package cyvatix.common.ui.util

import androidx.lifecycle.ViewModel

/**
 * View model that keeps one object of its owner across configuration changes; it is read and
 * written through [NonConfigurationInstanceLazy].
 */
class NonConfigurationInstanceHolder : ViewModel() {

    var isValueSet: Boolean = false
        private set

    var value: Any? = null
        set(value) {
            field = value
            isValueSet = true
        }
}
