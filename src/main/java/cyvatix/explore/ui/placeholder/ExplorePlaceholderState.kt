package cyvatix.explore.ui.placeholder

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/** What an [ExplorePlaceholderView] shows ([ExplorePlaceholderView.setState]); a string id of 0 hides its part. */
data class ExplorePlaceholderState(
    val iconParams: PlaceholderIconParams,
    @StyleRes val titleStyleResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int = 0,
    @StringRes val buttonTextResId: Int = 0,
    val isAccentButton: Boolean = true,
)
