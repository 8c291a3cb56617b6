package cyvatix.common.navigation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A persistent bottom sheet container: inside a [CoordinatorLayout] it gets a
 * [BottomSheetBehavior], hideable and hidden until its content sets it up.
 */
class PersistentBottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), CoordinatorLayout.AttachedBehavior {

    private val bottomSheetBehavior by lazy {
        BottomSheetBehavior<PersistentBottomSheetLayout>().apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = bottomSheetBehavior
}
