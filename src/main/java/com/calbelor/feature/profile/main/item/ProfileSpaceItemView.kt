/*
 * Supplies an empty spacer row for the profile list, inflated from its own layout resource.
 */
package com.calbelor.feature.profile.main.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.main.ProfileItemModel.SpaceItemModel
import com.calbelor.ui.view.recycler.ItemView

/**
 * A plain View with no drawing or binding code of its own here, so its only visible effect is the
 * size its layout gives it.
 */
class ProfileSpaceItemView(context: Context, attrs: AttributeSet) :
    View(context, attrs), ItemView<SpaceItemModel> {

    companion object {
        fun create(parent: ViewGroup): ProfileSpaceItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(
                R.layout.hl_view_profile_item_space,
                parent,
                false
            ) as ProfileSpaceItemView
        }
    }
}
