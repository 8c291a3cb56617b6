package cyvatix.explore.filters.layover.convenientlayoverinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cyvatix.explore.filters.R
import cyvatix.explore.filters.domain.ConvenientFilterExternalNavigator

/**
 * The sheet that tells what a convenient layover is; its button turns the convenient filter on and
 * closes the sheet.
 */
class ConvenientLayoverInfoFragment : Fragment(R.layout.fragment_direction_offers_convenient_layover_info) {

    private var navigator: ConvenientFilterExternalNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes, because only create sets the navigator.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ConvenientLayoverInfoFragmentBinding2(view).confirmButton.setOnClickListener {
            navigator?.applyConvenientFilter()
            navigator?.closeConvenientFilterInfo()
        }
    }

    companion object {
        fun create(navigator: ConvenientFilterExternalNavigator) =
            ConvenientLayoverInfoFragment().also { it.navigator = navigator }
    }
}
