/*
 * Turns the account screen's model list into rows. It maps each model kind to a view type, and
 * each view type back to the matching item view. The GDPR, delete and logout rows get the shared
 * relay when created and push their taps into it. The avatar and title rows get no relay. bindTo
 * replaces the whole list and redraws it.
 */
package com.calbelor.feature.profile.account

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel
import com.calbelor.feature.profile.account.item.AccountAvatarItemView
import com.calbelor.feature.profile.account.item.AccountLogoutItemView
import com.calbelor.feature.profile.account.item.AccountSectionTitleItemView
import com.calbelor.feature.profile.account.item.DeleteAccountItemView
import com.calbelor.feature.profile.account.item.GdprInitialItemView
import com.calbelor.feature.profile.account.item.GdprProgressItemView
import com.calbelor.feature.profile.account.item.GdprResultItemView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** The account screen's rows, one item view a model kind; their taps come out of [observeViewActions]. */
class AccountInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewActions = PublishRelay.create<ViewAction>()
    private var models: List<ViewModel> = emptyList()

    fun observeViewActions(): Observable<ViewAction> = viewActions

    fun bindTo(models: List<ViewModel>) {
        this.models = models
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = models.size

    /**
     * The when is exhaustive over the sealed ViewModel, so a new model kind fails to compile until
     * it is given a type. Object models match by equality and the others by class. For example,
     * [Avatar, Title, Initial, Logout] gives types 0, 1, 2 and 6.
     */
    override fun getItemViewType(position: Int): Int = when (models[position]) {
        is ViewModel.AvatarModel -> AVATAR
        is ViewModel.SectionTitleModel -> TITLE
        ViewModel.GdprModel.Initial -> GDPR_INITIAL
        is ViewModel.GdprModel.Progress -> GDPR_PROGRESS
        is ViewModel.GdprModel.Result -> GDPR_RESULT
        ViewModel.DeleteAccountModel -> DELETE
        ViewModel.LogoutModel -> LOGOUT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must map back each type that getItemViewType returns. Any type not listed, LOGOUT
        // included, gets the logout row.
        val view: View = when (viewType) {
            AVATAR -> AccountAvatarItemView.create(parent)
            TITLE -> AccountSectionTitleItemView.create(parent)
            GDPR_INITIAL -> GdprInitialItemView.create(parent, viewActions)
            GDPR_PROGRESS -> GdprProgressItemView.create(parent, viewActions)
            GDPR_RESULT -> GdprResultItemView.create(parent, viewActions)
            DELETE -> DeleteAccountItemView.create(parent, viewActions)
            else -> AccountLogoutItemView.create(parent, viewActions)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * The cast relies on each row view implementing ItemView. Each view gets a model of the kind
     * its view type was created for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ItemView<ViewModel>).bindTo(models[position])
    }

    private companion object {
        /**
         * The type ids must stay distinct, because both when blocks depend on them.
         */
        const val AVATAR = 0
        const val TITLE = 1
        const val GDPR_INITIAL = 2
        const val GDPR_PROGRESS = 3
        const val GDPR_RESULT = 4
        const val DELETE = 5
        const val LOGOUT = 6
    }
}
