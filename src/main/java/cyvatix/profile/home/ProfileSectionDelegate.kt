/*
 * Base for each profile home section in an adapter-delegates list. A delegate claims the positions
 * that hold its ProfileHomeItem, inflates its layout, and wires that view once through bind. The
 * hosting ProfileHomeFragment is found from the parent. onBindViewHolder does nothing, so all
 * setup happens at creation.
 */
package cyvatix.profile.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * A section of the profile home: its layout, joined once to its view model when made (each
 * section shows once).
 */
abstract class ProfileSectionDelegate(
    private val section: ProfileHomeItem,
    @LayoutRes private val layout: Int,
) : AdapterDelegate<List<ProfileHomeItem>>() {

    override fun isForViewType(items: List<ProfileHomeItem>, position: Int): Boolean = items[position] == section

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // findFragment finds the fragment that owns parent's view tree. If that fragment is not a
        // ProfileHomeFragment, the cast fails.
        bind(view, FragmentManager.findFragment(parent))
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(
        items: List<ProfileHomeItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) = Unit

    protected abstract fun bind(view: View, fragment: ProfileHomeFragment)
}
