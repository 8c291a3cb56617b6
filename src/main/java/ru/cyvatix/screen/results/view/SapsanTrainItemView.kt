package ru.cyvatix.screen.results.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.cyvatix.screen.results.viewmodel.SapsanViewModel

/**
 * The Sapsan train's row; its text is set by the delegate, so the view model adds nothing to show.
 */
class SapsanTrainItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun setData(viewModel: SapsanViewModel) = Unit
}
