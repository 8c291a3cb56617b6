package cyvatix.profile.home.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cyvatix.profile.old.screen.documents.DocumentsView

/** The passenger documents list on the profile tab: the screen is [DocumentsView]. */
class DocumentsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DocumentsView.create(container!!)
}
