package cyvatix.common.ui.util

import android.os.Bundle
import androidx.core.os.bundleOf

/** A Bundle holding every entry of [values]; the value types are those accepted by [bundleOf]. */
fun bundleOf(values: Map<String, Any?>): Bundle = bundleOf(*values.toList().toTypedArray())
