/*
 * Shows the airport picker. The presenter is built through the Dagger component, the search
 * field's text goes to the presenter, and the rows it returns fill a RecyclerView. The picker type
 * and request code come from the arguments that create sets, and they go back with each pick. The
 * presenter is attached in onViewCreated once the adapter exists. It is detached and dropped in
 * onDestroyView, where it also disposes its running search.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.airportselector.autocompleteairport.dependency.DaggerSelectAirportComponent
import ru.cyvatix.screen.airportselector.autocompleteairport.presenter.SelectAirportMvpView
import ru.cyvatix.screen.airportselector.autocompleteairport.presenter.SelectAirportPresenter
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AirportPickerTypeResolver
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AutocompleteView
import ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter.delegate.AirportDelegate
import ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter.delegate.AutocompleteErrorDelegate

/**
 * The airport picker of [pickerType] (see AirportPickerTypeResolver): a search field over the
 * list of the places that match the typed text.
 */
class SelectAirportFragment : Fragment(R.layout.select_airport_fragment), SelectAirportMvpView {

    /**
     * Nullable so the presenter can be dropped together with the view.
     */
    private var presenter: SelectAirportPresenter? = null
    /**
     * Holds the query of the items on screen. The delegate reads it through a lambda, so each bind
     * highlights the query those items were found for.
     */
    private var query = ""
    private lateinit var adapter: ListDelegationAdapter<List<AutocompleteItem>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when the argument is missing.
        val pickerType = requireArguments().getInt(ARG_PICKER_TYPE)
        val requestCode = requireArguments().getString(ARG_REQUEST_CODE)
        // Passes false as shouldDisplayServices.
        val presenter = DaggerSelectAirportComponent.factory()
            .create(AppComponent.get(), FragmentModule(this), false)
            .selectAirportPresenter
        this.presenter = presenter
        // The click lambda captures the local non-null presenter, along with this view's picker
        // type and request code.
        adapter = ListDelegationAdapter(
            AirportDelegate({ query }) { place -> presenter.onPlaceSelected(place, pickerType, requestCode) },
            AutocompleteErrorDelegate(),
        )
        // Starts with an empty list until the first search answers.
        adapter.items = emptyList()
        view.findViewById<RecyclerView>(R.id.rvSelectedAirport).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // Attached before the text callback is set, so the first text change already has a view to
        // show results in.
        presenter.attachView(this)
        view.findViewById<AutocompleteView>(R.id.autocompletePhoneView).apply {
            setHintText(getString(R.string.hint_text_airport))
            // For a destination picker, the search also includes countries.
            onSearchTextChanged = { text ->
                presenter.onSearchTextChanged(text, AirportPickerTypeResolver.isDestinationType(pickerType))
            }
            // Puts the focus in the field so typing can start immediately.
            focusOnEditText()
        }
    }

    /**
     * The query is stored before the refresh, so the rows bound during notify use it.
     */
    override fun showItems(items: List<AutocompleteItem>, query: String) {
        this.query = query
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Passing false means the presenter is not kept. The presenter disposes its pending search
        // here.
        presenter?.detachView(false)
        presenter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PICKER_TYPE = "picker_type"
        private const val ARG_REQUEST_CODE = "request_code"

        fun create(pickerType: Int, requestCode: String?) = SelectAirportFragment().apply {
            arguments = bundleOf(ARG_PICKER_TYPE to pickerType, ARG_REQUEST_CODE to requestCode)
        }
    }
}
