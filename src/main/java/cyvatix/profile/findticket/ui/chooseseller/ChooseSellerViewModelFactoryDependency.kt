/*
 * Lets screens find the ChooseSellerViewModel factory among a component's dependencies by its
 * type.
 */
package cyvatix.profile.findticket.ui.chooseseller

import cyvatix.common.di.android.ComponentDependencies

internal interface ChooseSellerViewModelFactoryDependency : ComponentDependencies {
    fun factory(): ChooseSellerViewModel.Factory
}
