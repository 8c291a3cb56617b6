package cyvatix.library.viewbinding

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** The binding of this view's own children, made by [bind] on first use. */
fun <T : ViewBinding> ViewGroup.viewBinding(bind: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bind(this) }
