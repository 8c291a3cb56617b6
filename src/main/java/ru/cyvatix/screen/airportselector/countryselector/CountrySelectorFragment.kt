/*
 * Shows a country's cities with their prices. The CountrySelectorPresenter is built by hand from
 * the app component, and loading starts in onViewCreated. A city tap arrives as a
 * CityCountrySelectedEvent on the event bus and goes to the presenter with the picker type and
 * request code. The fragment registers with the bus after attaching the presenter and unregisters
 * before detaching it, so taps reach it only while its view exists. The empty and error states
 * share one text view.
 */
package ru.cyvatix.screen.airportselector.countryselector

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.otto.Subscribe
import ru.cyvatix.BusProvider
import ru.cyvatix.api.minprices.CountrySelectorRepository
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.airportselector.countryselector.model.CountryItem
import ru.cyvatix.screen.airportselector.countryselector.presenter.CountrySelectorMvpView
import ru.cyvatix.screen.airportselector.countryselector.presenter.CountrySelectorPresenter
import ru.cyvatix.screen.airportselector.countryselector.view.adapter.CityCountrySelectedEvent
import ru.cyvatix.screen.airportselector.countryselector.view.adapter.CountrySelectorAdapter
import java.text.NumberFormat

/**
 * The country selector, opened where the airport picker of a destination picks a country: the
 * country's cities with their latest prices; a picked city is the picker's pick.
 */
class CountrySelectorFragment : Fragment(R.layout.select_country_fragment), CountrySelectorMvpView {

    private var presenter: CountrySelectorPresenter? = null
    /**
     * The adapter is created with the fragment, so it survives a view being rebuilt and is handed
     * to each new RecyclerView.
     */
    private val adapter = CountrySelectorAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = AppComponent.get()
        // The last argument formats a price with the default locale's integer grouping and adds "
        // ₽". For example, 12500 in an English locale becomes "12,500 ₽" inside the starts-from
        // text.
        val presenter = CountrySelectorPresenter(
            CountrySelectorRepository(component.legacyMinPricesService()),
            component.searchParamsStorage(),
            component.blockingPlacesRepository(),
            component.appRouter(),
            getString(R.string.country_cities_header),
        ) { price -> getString(R.string.country_cities_starts_from, NumberFormat.getIntegerInstance().format(price) + " ₽") }
        this.presenter = presenter
        // A missing country name leaves the title empty.
        view.findViewById<TextView>(R.id.tvTitle).text = requireArguments().getString(ARG_COUNTRY_NAME)
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        presenter.attachView(this)
        // Registered after the presenter is set, so an incoming event finds a presenter to call.
        BusProvider.getInstance().register(this)
        // The !! throws if the country code is missing. create always stores a non-null code.
        presenter.loadCities(requireArguments().getString(ARG_COUNTRY_CODE)!!, requireArguments().getInt(ARG_PICKER_TYPE))
    }

    /**
     * The bus calls this for each CityCountrySelectedEvent posted while the fragment is
     * registered.
     */
    @Subscribe
    fun onCitySelected(event: CityCountrySelectedEvent) {
        // The picker type and request code are read from the arguments again on each tap.
        presenter?.onCitySelected(event.item, requireArguments().getInt(ARG_PICKER_TYPE), requireArguments().getString(ARG_REQUEST_CODE))
    }

    override fun showItems(items: List<CountryItem>) {
        // Hides any earlier empty or error message before the items appear.
        view?.findViewById<View>(R.id.emptyView)?.isVisible = false
        adapter.setAdapterItems(items)
        adapter.notifyDataSetChanged()
    }

    override fun showEmpty() = showMessage(R.string.empty_view_country_cities_text)

    override fun showError() = showMessage(R.string.empty_view_country_cities_title)

    /**
     * Puts the message in the empty view and shows it. The null checks skip this once the view is
     * gone.
     */
    private fun showMessage(text: Int) {
        view?.findViewById<TextView>(R.id.emptyView)?.apply {
            setText(text)
            isVisible = true
        }
    }

    override fun onDestroyView() {
        // Unregisters before detaching, so no event reaches a presenter without a view.
        BusProvider.getInstance().unregister(this)
        presenter?.detachView(false)
        presenter = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_COUNTRY_CODE = "country_code"
        private const val ARG_COUNTRY_NAME = "country_name"
        private const val ARG_PICKER_TYPE = "picker_type"
        private const val ARG_REQUEST_CODE = "request_code"

        /**
         * countryCode must be non-null because onViewCreated reads it with !!. The name and the
         * request code may be null.
         */
        fun create(countryCode: String, countryName: String?, pickerType: Int, requestCode: String?) =
            CountrySelectorFragment().apply {
                arguments = bundleOf(
                    ARG_COUNTRY_CODE to countryCode,
                    ARG_COUNTRY_NAME to countryName,
                    ARG_PICKER_TYPE to pickerType,
                    ARG_REQUEST_CODE to requestCode
                )
            }
    }
}
