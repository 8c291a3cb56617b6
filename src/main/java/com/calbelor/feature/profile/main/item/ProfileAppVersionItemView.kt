/*
 * Shows the app version as a profile list row. create inflates the row from its layout without
 * attaching it, and bindTo copies the model's value into the version text.
 */
package com.calbelor.feature.profile.main.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.main.ProfileItemModel.AppVersionItemModel
import com.calbelor.ui.view.recycler.ItemView
import kotlinx.android.synthetic.main.hl_view_profile_item_app_version.view.*

class ProfileAppVersionItemView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), ItemView<AppVersionItemModel> {

    override fun bindTo(model: AppVersionItemModel) {
        versionTextView.text = model.value
    }

    companion object {
        fun create(parent: ViewGroup): ProfileAppVersionItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast holds only while the layout's root element is this class. attachToRoot is
            // false so the list can attach the row itself, while parent still supplies the layout
            // params.
            return inflater.inflate(
                R.layout.hl_view_profile_item_app_version,
                parent,
                false
            ) as ProfileAppVersionItemView
        }
    }
}
