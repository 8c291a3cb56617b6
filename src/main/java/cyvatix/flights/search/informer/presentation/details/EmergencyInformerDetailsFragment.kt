/*
 * Bottom-sheet fragment for one informer's details. create stores the model in the fragment's
 * arguments. createPresenter reads it back and builds a Dagger component whose Dependencies come
 * from the app component. The presenter then fills in the title and message through showInformer,
 * and the got-it button forwards to the presenter.
 */
package cyvatix.flights.search.informer.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import cyvatix.flights.search.informer.R
import cyvatix.flights.search.informer.di.DaggerEmergencyInformerComponent
import cyvatix.flights.search.informer.di.EmergencyInformerComponent
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import ru.cyvatix.di.AppComponent
import ru.cyvatix.ui.fragment.BaseMvpFragment

/** The emergency notice's details, shown as a bottom sheet over the results. */
class EmergencyInformerDetailsFragment :
    BaseMvpFragment<EmergencyInformerDetailsView, EmergencyInformerDetailsPresenter>(), EmergencyInformerDetailsView {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.emergency_informer_details_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.emergencyGotItButton).setOnClickListener { presenter.onGotItClicked() }
    }

    override fun createPresenter(): EmergencyInformerDetailsPresenter {
        val app = AppComponent.get()
        // An anonymous Dependencies object maps the app component's getters onto the names the
        // informer component asks for.
        val dependencies = object : EmergencyInformerComponent.Dependencies {
            override fun statisticsTracker() = app.statisticsTracker()
            override fun searchDataRepository() = app.searchDataRepository()
            override fun emergencyInformerRepository() = app.emergencyInformerRepository()
            override fun getRouter() = app.appRouter()
        }
        // requireArguments throws if the fragment was made without create, and the cast fails if
        // the stored argument is not an EmergencyInformerModel.
        val model = requireArguments().getSerializable(ARG_MODEL) as EmergencyInformerModel
        return DaggerEmergencyInformerComponent.factory().create(model, dependencies).getPresenter()
    }

    /**
     * requireView throws while the fragment has no view, so the presenter may call this only while
     * the view exists.
     */
    override fun showInformer(title: String, message: String) {
        requireView().findViewById<TextView>(R.id.emergencyTitleView).text = title
        requireView().findViewById<TextView>(R.id.emergencyMessageView).text = message
    }

    companion object {
        private const val ARG_MODEL = "model"

        /**
         * The model travels as a Serializable argument, so it comes back with the fragment when
         * the system recreates it.
         */
        fun create(model: EmergencyInformerModel) =
            EmergencyInformerDetailsFragment().apply { arguments = bundleOf(ARG_MODEL to model) }
    }
}
