/*
 * Draws the header row for DocumentsItem.NotRegistered. The description text, which includes the
 * app name, is filled in when the view is inflated, and the holder hides the login button, so
 * binding has nothing to do and recycled rows keep that setup.
 */
package cyvatix.profile.old.screen.documents.adapter.viewholderdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import cyvatix.profile.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.screen.documents.view.DocumentsItem

class UserNotRegisteredHeaderDelegate : AbsListItemAdapterDelegate<DocumentsItem.NotRegistered, DocumentsItem,
        UserNotRegisteredHeaderDelegate.ViewHolder>() {

    override fun isForViewType(item: DocumentsItem, items: List<DocumentsItem>, position: Int): Boolean = item is DocumentsItem.NotRegistered

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The third description view is given the fourth description string, formatted with the
        // app name from the build info.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_user_not_registered_header, parent, false)
        view.findViewById<TextView>(R.id.tvThirdDescription).text =
            view.getString(R.string.profile_fourth_description, CyvatixDependencies.get().appBuildInfo().appName)
        return ViewHolder(view)
    }

    /**
     * Left empty because nothing in this header varies with the item.
     */
    override fun onBindViewHolder(item: DocumentsItem.NotRegistered, viewHolder: ViewHolder, payloads: MutableList<Any>) {}

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The login button is set to GONE, so it takes no space in the row.
            itemView.findViewById<AppCompatButton>(R.id.btnLogin).visibility = View.GONE
        }
    }
}
