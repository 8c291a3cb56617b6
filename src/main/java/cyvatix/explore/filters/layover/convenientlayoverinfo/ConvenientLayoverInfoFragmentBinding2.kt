/*
 * Wraps the generated binding's static bind call in a View-to-binding function object, so it can
 * be passed wherever a binder function is expected.
 */
package cyvatix.explore.filters.layover.convenientlayoverinfo

import android.view.View
import cyvatix.explore.filters.databinding.FragmentDirectionOffersConvenientLayoverInfoBinding

internal object ConvenientLayoverInfoFragmentBinding2 : (View) -> FragmentDirectionOffersConvenientLayoverInfoBinding {
  override fun invoke(view: View): FragmentDirectionOffersConvenientLayoverInfoBinding {
    return FragmentDirectionOffersConvenientLayoverInfoBinding.bind(view)
  }
}
