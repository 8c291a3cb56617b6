/*
 * Turns an inflated view into its FragmentCitizenshipInfoBinding by delegating each call to bind.
 */
package cyvatix.feature.citizenship.ui.info

import android.view.View
import cyvatix.profile.citizenship.feature.databinding.FragmentCitizenshipInfoBinding

internal object FragmentCitizenshipInfoBinder : (View) -> FragmentCitizenshipInfoBinding by FragmentCitizenshipInfoBinding::bind
