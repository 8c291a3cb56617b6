/*
 * Shows countries in a list and reports the search text and taps to a view model that is built
 * lazily, with use cases over repositories taken from AppComponent. When the view is created, each
 * text change is forwarded to onSearchTextChanged. Each list the view model emits replaces the
 * adapter with a new one over that list, and a tap on a row calls onCountryChosen with that row's
 * country. The subscription lives in a CompositeDisposable that is cleared when the view is
 * destroyed, so a later view subscribes afresh.
 */
package cyvatix.feature.citizenship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.di.android.viewmodel.ViewModelFactory
import cyvatix.feature.citizenship.domain.usecase.SearchCitizenshipCountriesUseCase
import cyvatix.profile.citizenship.feature.R
import cyvatix.profile.citizenship.feature.databinding.ItemCitizenshipBinding
import cyvatix.shared.citizenship.domain.usecase.UpdateUserCitizenshipUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Provider
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.countries.Country

/** The citizenship picker: a search field over the countries; a tap chooses one. */
class CitizenshipFragment : Fragment(R.layout.fragment_citizenship) {

    /**
     * The lambda is evaluated on the first read of viewModel, which happens during onViewCreated,
     * not when the fragment is constructed.
     */
    private val viewModel by viewModels<CitizenshipViewModel> {
        val app = AppComponent.get()
        // The map keys the view model class to a provider, so the factory can build this one type,
        // and each provider call makes new use case objects.
        ViewModelFactory(mapOf(CitizenshipViewModel::class.java to Provider<ViewModel> {
            CitizenshipViewModel(
                SearchCitizenshipCountriesUseCase(app.countryRepository()),
                UpdateUserCitizenshipUseCase(app.citizenshipRepository()),
                app.citizenshipRouter(),
            )
        }))
    }
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        // Fires after every edit, including clearing the field, which sends the empty string.
        view.findViewById<EditText>(R.id.searchEditText).doAfterTextChanged { viewModel.onSearchTextChanged(it.toString()) }
        // Each emission swaps in a whole new adapter instead of updating the old one. The view
        // model's BehaviorRelay replays its latest list, so the list fills as soon as the view
        // subscribes.
        viewModel.countriesObservable.subscribe { list.adapter = CountriesAdapter(it) }.addTo(disposables)
    }

    override fun onDestroyView() {
        // clear() disposes the subscription but keeps the container usable; dispose() would make
        // every later addTo dispose at once and leave a recreated view's list unfilled.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Inner so that rows can reach viewModel; its list never changes, because each search result
     * gets its own adapter.
     */
    private inner class CountriesAdapter(private val countries: List<Country>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = countries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ItemCitizenshipBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ItemCitizenshipBinding.bind(holder.itemView).citizenshipTextView.text = countries[position].name
            // The position is captured at bind time, and since the list under this adapter is
            // fixed, it still names the same country when tapped.
            holder.itemView.setOnClickListener { viewModel.onCountryChosen(countries[position]) }
        }
    }
}
