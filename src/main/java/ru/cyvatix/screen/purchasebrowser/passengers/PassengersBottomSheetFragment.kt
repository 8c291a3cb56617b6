/*
 * Hosts the passengers sheet. onCreate builds the component and takes the presenter. The presenter
 * is attached once the view exists and detached before the view is destroyed. While it is
 * attached, the presenter fills the list by calling showDocuments.
 */
package ru.cyvatix.screen.purchasebrowser.passengers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

/** A bottom sheet listing the profile's passengers' documents; a tap picks one to fill in. */
class PassengersBottomSheetFragment : Fragment(), PassengersBottomSheetPresenter.View {

    private lateinit var presenter: PassengersBottomSheetPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DaggerPassengersBottomSheetComponent.builder()
            .appComponent(AppComponent.get())
            .fragmentModule(FragmentModule(this))
            .build()
        // Injection and taking the presenter both happen in onCreate, so presenter is set before
        // onViewCreated attaches it.
        component.inject(this)
        presenter = component.passengersBottomSheetPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.passengers_data_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the view still exists; requireView in
        // showDocuments throws IllegalStateException once it is gone.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showDocuments(documents: List<PersonalInfo>) {
        val list = requireView().findViewById<LinearLayout>(R.id.passengersList)
        // Clearing first makes a second call replace the rows instead of adding duplicates.
        list.removeAllViews()
        documents.forEach { document ->
            list.addView(TextView(requireContext()).apply {
                // Each row shows the first and last name separated by a space; a tap hands that
                // document to the presenter.
                text = "${document.firstName} ${document.lastName}"
                setOnClickListener { presenter.onDocumentPicked(document) }
            })
        }
        // The empty label shows only when there are no documents, which includes a failed load
        // because the presenter passes an empty list then.
        requireView().findViewById<TextView>(R.id.passengersEmpty).isVisible = documents.isEmpty()
    }
}
