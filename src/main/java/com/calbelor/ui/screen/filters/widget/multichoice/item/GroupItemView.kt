package com.calbelor.ui.screen.filters.widget.multichoice.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.calbelor.ui.view.recycler.ItemView

/** The line between two groups of a picker's choices. */
class GroupItemView(context: Context, attrs: AttributeSet?) : View(context, attrs), ItemView<MultiChoiceFilterModel.Group>
