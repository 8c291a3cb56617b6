/*
 * Wires the feature by hand, calling the module's factories directly instead of a generated graph.
 * The repository is built lazily and only once, when the first seller or instruction view model
 * uses it, so the OkHttp client is requested only then. The router and the three factory entries
 * are created together with the component. Every create call returns a new view model, and they
 * all share the one router and repository.
 */
package cyvatix.profile.findticket.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.profile.common.viewmodel.ViewModelFactoryDependency
import cyvatix.profile.findticket.data.FindTicketRepository
import cyvatix.profile.findticket.ui.FindTicketRouter
import cyvatix.profile.findticket.ui.checksuggestedemail.CheckSuggestedEmailViewModel
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerScreenType
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerViewModel
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerViewModelFactoryDependency
import cyvatix.profile.findticket.ui.emailaccuracy.EmailAccuracyViewModel
import cyvatix.profile.findticket.ui.instruction.InstructionViewModel
import cyvatix.profile.findticket.ui.instruction.InstructionViewModelFactoryDependency
import cyvatix.profile.findticket.ui.isallchecked.IsAllCheckedViewModel
import javax.inject.Provider

/**
 * The find-ticket feature's graph: the UseDesk service (through [FindTicketFeatureModule]'s
 * factories), the sellers' repository, the router of the feature's [navController], and the view
 * model factories that its screens find among [dependencies].
 */
class FindTicketFeatureComponent(
    private val featureDependencies: FindTicketFeatureDependencies,
    navController: () -> NavController,
) {

    private val module = FindTicketFeatureModule()

    /**
     * The default lazy is synchronized, so all view models get the same repository instance.
     */
    private val repository by lazy {
        // The client is handed over wrapped in a Provider, which is the form the module's Retrofit
        // factory takes.
        val retrofitProvider = FindTicketFeatureModule_ProvideUseDeskRetrofitFactory.create(
            module, Provider { featureDependencies.defaultOkHttpClient() }
        )
        // get() is called once here, and the service it returns backs the repository for the
        // component's whole life.
        FindTicketRepository(FindTicketFeatureModule_ProvideUseDeskServiceFactory.create(module, retrofitProvider).get())
    }

    /**
     * Built eagerly, but navController is only invoked when the router navigates, by which time
     * the host exists.
     */
    private val router = FindTicketRouter(navController, featureDependencies.appRouter(), featureDependencies.application())

    /**
     * Screens pick their entry with filterIsInstance on these interfaces.
     * CheckSuggestedEmailFragment, for example, takes the first ViewModelFactoryDependency it
     * finds.
     */
    val dependencies: List<ComponentDependencies> = listOf(
        object : ViewModelFactoryDependency {
            override fun factory() = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                    // The only view model here that also takes a repository from the app's
                    // dependencies.
                    IsAllCheckedViewModel::class.java -> IsAllCheckedViewModel(router, featureDependencies.flightsBookingInfoRepository())
                    EmailAccuracyViewModel::class.java -> EmailAccuracyViewModel(router)
                    CheckSuggestedEmailViewModel::class.java -> CheckSuggestedEmailViewModel(router)
                    else -> throw IllegalArgumentException("No view model $modelClass in the find-ticket feature")
                } as T
            }
        },
        object : ChooseSellerViewModelFactoryDependency {
            // Separate factory interfaces exist because these view models need runtime arguments,
            // and ViewModelProvider.Factory's create(modelClass) has no place for them.
            override fun factory() = object : ChooseSellerViewModel.Factory {
                override fun create(screenType: ChooseSellerScreenType) = ChooseSellerViewModel(screenType, repository, router)
            }
        },
        object : InstructionViewModelFactoryDependency {
            override fun factory() = object : InstructionViewModel.Factory {
                // Takes the clipboard repository from the app, which lets the instruction screen
                // copy order numbers and phones.
                override fun create(isNewInstruction: Boolean, instructionId: String) =
                    InstructionViewModel(isNewInstruction, instructionId, repository, featureDependencies.clipboardRepository(), router)
            }
        },
    )
}
