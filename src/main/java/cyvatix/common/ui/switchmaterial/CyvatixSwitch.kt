package cyvatix.common.ui.switchmaterial

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.switchmaterial.SwitchMaterial

/** The app's switch: a Material Components switch, inflated from layouts by this name. */
class CyvatixSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchStyle
) : SwitchMaterial(context, attrs, defStyleAttr)
