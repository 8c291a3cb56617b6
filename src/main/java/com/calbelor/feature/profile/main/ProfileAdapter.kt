/*
 * Turns a list of ProfileItemModel into RecyclerView rows and forwards taps to a Relay of
 * ViewAction. getItemViewType maps each model class to an int kind, onCreateViewHolder builds a
 * view for that kind, and onBindViewHolder fills it from the model at the same position. Space,
 * auth, action-button and app-version rows are custom views that bind themselves, while the two
 * setting kinds are inflated layouts filled here. The list is replaced whole through bindTo.
 */
package com.calbelor.feature.profile.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.main.item.ProfileActionButtonItemView
import com.calbelor.feature.profile.main.item.ProfileAppVersionItemView
import com.calbelor.feature.profile.main.item.ProfileSpaceItemView
import com.calbelor.feature.profile.main.item.auth.ProfileAuthorizedItemView
import com.calbelor.feature.profile.main.item.auth.ProfileUnauthorizedItemView
import com.calbelor.feature.profile.main.ProfileMvpView.ViewAction
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.Relay

/**
 * The profile's rows: each model kind has its item view; taps go to [viewActions]. The setting
 * rows (a title and the value; a check box for the checkable ones) are laid out here.
 */
class ProfileAdapter(private val viewActions: Relay<ViewAction>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until the first bindTo.
     */
    private var items: List<ProfileItemModel> = emptyList()

    fun bindTo(items: List<ProfileItemModel>) {
        this.items = items
        // Rebinds every row; no per-item diff is made, so one changed value redraws the whole
        // list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * An exhaustive when over the sealed model, so a new ProfileItemModel subclass fails to
     * compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        ProfileItemModel.SpaceItemModel -> SPACE
        is ProfileItemModel.AuthStateItemModel.AuthorizedItemModel -> AUTHORIZED
        ProfileItemModel.AuthStateItemModel.UnauthorizedItemModel -> UNAUTHORIZED
        is ProfileItemModel.PreferenceItemModel -> PREFERENCE
        is ProfileItemModel.CheckablePreferenceItemModel -> CHECKABLE
        is ProfileItemModel.ActionButtonItemModel -> ACTION
        is ProfileItemModel.AppVersionItemModel -> VERSION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = when (viewType) {
            SPACE -> ProfileSpaceItemView.create(parent)
            AUTHORIZED -> ProfileAuthorizedItemView.create(parent, viewActions)
            UNAUTHORIZED -> ProfileUnauthorizedItemView.create(parent, viewActions)
            ACTION -> ProfileActionButtonItemView.create(parent, viewActions)
            VERSION -> ProfileAppVersionItemView.create(parent)
            // The check-box row's layout; its views are looked up by id in onBindViewHolder.
            CHECKABLE -> LayoutInflater.from(parent.context).inflate(R.layout.hl_view_profile_item_checkable_preference, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.hl_view_profile_item_preference, parent, false)
        }
        // A bare holder is enough because binding finds child views on itemView by id each time.
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * The else branch relies on every view built for the remaining kinds implementing ItemView;
     * the generic type is erased at run time, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is ProfileItemModel.PreferenceItemModel -> {
                // The title is a string resource picked per setting kind by titleOf, while the
                // value is text from the model.
                view.findViewById<TextView>(R.id.preferenceTitleView).setText(titleOf(item))
                view.findViewById<TextView>(R.id.preferenceValueView).text = item.value
                // The listener captures this item, so when a recycled view is bound again it
                // reports the new row's item.
                view.setOnClickListener { viewActions.accept(ViewAction.OnPreferenceItemClicked(item)) }
            }
            is ProfileItemModel.CheckablePreferenceItemModel -> {
                // There is one checkable kind, so its title and hint are fixed strings rather than
                // chosen per item.
                view.findViewById<TextView>(R.id.preferenceTitleView).setText(R.string.hl_show_dormitory_rooms_and_shared_bathrooms_title)
                view.findViewById<TextView>(R.id.preferenceHintView).setText(R.string.hl_show_dormitory_rooms_and_shared_bathrooms_summary)
                // The box shows item.checked as bound; a tap only reports the item, and a new
                // state appears once bindTo passes a list with a new value.
                view.findViewById<CheckBox>(R.id.preferenceView).isChecked = item.checked
                view.setOnClickListener { viewActions.accept(ViewAction.OnCheckablePreferenceItemClicked(item)) }
            }
            else -> (view as ItemView<ProfileItemModel>).bindTo(item)
        }
    }

    /**
     * Exhaustive over the three sealed setting kinds, so adding one needs a title here.
     */
    private fun titleOf(item: ProfileItemModel.PreferenceItemModel): Int = when (item) {
        is ProfileItemModel.PreferenceItemModel.CurrencyItemModel -> R.string.hl_info_item_currency_select
        is ProfileItemModel.PreferenceItemModel.UnitSystemItemModel -> R.string.hl_measurement_system_setting
        is ProfileItemModel.PreferenceItemModel.TotalPricePerNightItemModel -> R.string.hl_offer_total_price_style
    }

    /**
     * View-type ids used only between getItemViewType and onCreateViewHolder; they need only be
     * distinct.
     */
    private companion object {
        const val SPACE = 0
        const val AUTHORIZED = 1
        const val UNAUTHORIZED = 2
        const val PREFERENCE = 3
        const val CHECKABLE = 4
        const val ACTION = 5
        const val VERSION = 6
    }
}
