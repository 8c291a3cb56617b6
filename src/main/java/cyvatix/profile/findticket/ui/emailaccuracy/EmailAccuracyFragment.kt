/*
 * Builds the screen that follows the first step of finding a ticket, and forwards every toolbar
 * and button tap to the view model as an EmailAccuracyViewAction through handleAction. The
 * fragment keeps no state of its own, so all decisions about navigation and results are made by
 * the view model. The view model is created lazily by a factory looked up in the dependencies the
 * host provides. The first use of viewModel is in onViewCreated, so the layout's synthetic views
 * must already be inflated when it is reached.
 */
package cyvatix.profile.findticket.ui.emailaccuracy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.widget.toolbar.AppBarScrollViewListener
import cyvatix.profile.common.viewmodel.ViewModelFactoryDependency
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.ui.util.getStepTitle
import kotlinx.android.synthetic.main.fragment_email_accuracy.*

class EmailAccuracyFragment : Fragment(R.layout.fragment_email_accuracy) {

    val viewModel: EmailAccuracyViewModel by viewModels {
        // The factory comes from the component dependencies provided to this fragment
        val dependenciesProviderHolder = getDependenciesProviderHolder()
        // The first dependency of the factory type is used. If there is none, the
        // IllegalStateException is thrown on the first access of viewModel, which here is the
        // first tap or the ScreenShowed call.
        val dependency = dependenciesProviderHolder.dependencies
            .firstOrNull { it is ViewModelFactoryDependency } as? ViewModelFactoryDependency
            ?: throw IllegalStateException(
                "Dependencies ${ViewModelFactoryDependency::class.java.name} not found in $dependenciesProviderHolder"
            )
        dependency.factory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setToolbarTitle(getStepTitle(requireContext(), 1))
        contentScrollView.setOnScrollChangeListener(
            AppBarScrollViewListener(appBar, toolbar, true)
        )

        // The toolbar's navigation icon sends BackClicked, which is a different action from the
        // close button's CloseClicked.
        toolbar?.setNavigationOnClickListener {
            viewModel.handleAction(EmailAccuracyViewAction.BackClicked)
        }
        closeButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(EmailAccuracyViewAction.CloseClicked)
        })
        correctEmailButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(EmailAccuracyViewAction.CorrectEmailClicked)
        })
        wrongEmailButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(EmailAccuracyViewAction.WrongEmailClicked)
        })
        notSureButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(EmailAccuracyViewAction.NotSureClicked)
        })

        // ScreenShowed is sent only when the fragment is first created. After it is recreated with
        // saved state, the retained view model is not told about the same screen a second time.
        if (savedInstanceState == null) {
            viewModel.handleAction(EmailAccuracyViewAction.ScreenShowed)
        }
    }

    companion object
}
