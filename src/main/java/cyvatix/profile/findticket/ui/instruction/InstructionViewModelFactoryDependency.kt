/*
 * Exposes InstructionViewModel.Factory as one of a component's dependencies.
 */
package cyvatix.profile.findticket.ui.instruction

import cyvatix.common.di.android.ComponentDependencies

interface InstructionViewModelFactoryDependency : ComponentDependencies {
    fun factory(): InstructionViewModel.Factory
}
