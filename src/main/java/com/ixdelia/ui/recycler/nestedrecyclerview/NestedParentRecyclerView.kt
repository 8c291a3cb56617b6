package com.ixdelia.ui.recycler.nestedrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose rows may hold lists of their own (the hotel screen's rows): a plain
 * [RecyclerView], which leaves a horizontal drag to the row's list.
 */
open class NestedParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs)
