/*
 * Shows the screen that asks whether everything was checked, and turns the toolbar and each button
 * tap into an IsAllCheckedViewAction passed to the view model's handleAction. The fragment holds
 * no state itself. The view model is built lazily from a factory found among the host's
 * dependencies, and it is first touched in onViewCreated. GotNothingClicked is handled in the view
 * model, which can route on to either the suggested-email check or the email accuracy screen.
 */
package cyvatix.profile.findticket.ui.isallchecked

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.widget.toolbar.AppBarScrollViewListener
import cyvatix.profile.common.viewmodel.ViewModelFactoryDependency
import cyvatix.profile.findticket.R
import kotlinx.android.synthetic.main.fragment_is_all_checked.*

class IsAllCheckedFragment : Fragment(R.layout.fragment_is_all_checked) {

    val viewModel: IsAllCheckedViewModel by viewModels {
        // The factory comes from the component dependencies provided to this fragment
        val dependenciesProviderHolder = getDependenciesProviderHolder()
        // If no ViewModelFactoryDependency is registered, the exception is thrown on the first
        // access of viewModel inside onViewCreated.
        val dependency = dependenciesProviderHolder.dependencies
            .firstOrNull { it is ViewModelFactoryDependency } as? ViewModelFactoryDependency
            ?: throw IllegalStateException(
                "Dependencies ${ViewModelFactoryDependency::class.java.name} not found in $dependenciesProviderHolder"
            )
        dependency.factory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On this screen the navigation icon closes the flow (CloseClicked) rather than going back
        // one step.
        toolbar?.setNavigationOnClickListener {
            viewModel.handleAction(IsAllCheckedViewAction.CloseClicked)
        }

        contentScrollView.setOnScrollChangeListener(
            AppBarScrollViewListener(appBar, toolbar)
        )
        ticketSampleImageView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(IsAllCheckedViewAction.ItineraryReceiptClicked)
        })
        gotNothingButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(IsAllCheckedViewAction.GotNothingClicked)
        })
        wrongEmailButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(IsAllCheckedViewAction.WrongEmailClicked)
        })

        // ScreenShowed is sent only on a fresh creation, so a recreated fragment does not send it
        // again.
        if (savedInstanceState == null) {
            viewModel.handleAction(IsAllCheckedViewAction.ScreenShowed)
        }
    }
}
