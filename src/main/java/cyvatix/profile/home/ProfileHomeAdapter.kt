/*
 * Renders the profile home list by handing each ProfileHomeItem to one of eight adapter delegates,
 * each registered under a fixed view type id from ViewType. setData swaps in a whole new list and
 * redraws every row; item ids are simply list positions.
 */
package cyvatix.profile.home

import cyvatix.profile.home.auth.authorized.AuthorizedDelegate
import cyvatix.profile.home.auth.unauthorized.UnauthorizedDelegate
import cyvatix.profile.home.devsettings.DevSettingsDelegate
import cyvatix.profile.home.documents.DocumentsDelegate
import cyvatix.profile.home.information.InformationDelegate
import cyvatix.profile.home.other.OtherDelegate
import cyvatix.profile.home.settings.SettingsDelegate
import cyvatix.profile.home.support.SupportDelegate

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class ProfileHomeAdapter : ListDelegationAdapter<List<ProfileHomeItem>>() {

    init {
        // Stable ids are turned on, but getItemId returns the position, so an item that moves to
        // another index gets a new id; ids stay stable only while the list order is unchanged.
        setHasStableIds(true)

        delegatesManager.apply {
            addDelegate(ViewType.AUTHORIZED.id, AuthorizedDelegate())
            addDelegate(ViewType.UNAUTHORIZED.id, UnauthorizedDelegate())
            addDelegate(ViewType.DOCUMENTS.id, DocumentsDelegate())
            addDelegate(ViewType.DEV_SETTINGS.id, DevSettingsDelegate())
            addDelegate(ViewType.SETTINGS.id, SettingsDelegate())
            addDelegate(ViewType.CONTACT_US.id, SupportDelegate())
            addDelegate(ViewType.OTHER.id, OtherDelegate())
            addDelegate(ViewType.INFORMATION.id, InformationDelegate())
        }
    }

    fun setData(listItems: List<ProfileHomeItem>) {
        items = listItems
        // There is no diffing here, so this full refresh is what makes the RecyclerView rebind
        // every row after the list is replaced.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each id is the view type key given to addDelegate, so the values must stay distinct; they
     * are spaced 100 apart.
     */
    enum class ViewType(val id: Int) {
        AUTHORIZED(100),
        UNAUTHORIZED(200),
        DOCUMENTS(300),
        DEV_SETTINGS(400),
        SETTINGS(500),
        CONTACT_US(600),
        OTHER(700),
        INFORMATION(800)
    }
}
