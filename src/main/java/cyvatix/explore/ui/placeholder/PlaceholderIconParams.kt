package cyvatix.explore.ui.placeholder

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

/** The icon of an [ExplorePlaceholderView]; 0 leaves a part out. */
data class PlaceholderIconParams(
    @DrawableRes val iconResId: Int = 0,
    @DimenRes val iconSizeResId: Int = 0,
    @DimenRes val iconPaddingResId: Int = 0,
    @ColorRes val tintColorResId: Int = 0,
    @DrawableRes val backgroundResId: Int = 0,
)
