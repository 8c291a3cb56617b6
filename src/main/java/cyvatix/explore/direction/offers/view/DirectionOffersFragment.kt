/*
 * Shows the offers of one explore direction and wires their controls to a presenter. create()
 * stores the args in the bundle and the optional navigator in a field. onCreate builds the
 * presenter once per instance through the Dagger component, using the opener's navigator or a
 * default one. onViewCreated binds the toolbar, list and switches and attaches the view, and
 * onDestroyView detaches it while the retained presenter lives on to the next view.
 */
package cyvatix.explore.direction.offers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.explore.direction.offers.R
import cyvatix.explore.direction.offers.domain.DirectionOffersExternalNavigator
import cyvatix.explore.direction.offers.view.di.DaggerDirectionOffersComponent
import cyvatix.explore.direction.offers.view.di.DirectionOffersDependencies
import cyvatix.explore.direction.offers.view.model.DirectionOfferItem
import cyvatix.explore.direction.offers.view.model.DirectionOffersViewState
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.searching.SearchingFragment
import ru.cyvatix.screen.searching.SimpleSearchingFragment
import ru.cyvatix.ui.fragment.BaseMapMvpFragment

/**
 * The offers of one explore direction ([DirectionOffersArgs]): the layover switches filter them and
 * an offer starts its search and opens the searching screen.
 */
class DirectionOffersFragment : Fragment(), DirectionOffersView {

    private lateinit var presenter: DirectionOffersPresenter
    /**
     * The click lambda reads presenter only when a row is tapped, and by then onCreate has set it.
     */
    private val adapter = OffersAdapter { presenter.onOfferClicked(it) }
    private var directSwitch: CompoundButton? = null
    private var convenientSwitch: CompoundButton? = null
    private var toolbar: Toolbar? = null

    /** Where an offer's search goes when the opener says; by default the search tab's searching screen. */
    private var externalNavigator: DirectionOffersExternalNavigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes, with the presenter, because only create sets the
        // opener's navigator.
        retainInstance = true
        // requireArguments() throws when the fragment was not made through create(), since
        // create() is what puts the args in.
        val args = requireArguments().getSerializable(ARGS) as DirectionOffersArgs
        val app = AppComponent.get()
        // Forwards each dependency to the app component.
        val dependencies = object : DirectionOffersDependencies {
            override fun stringProvider() = app.stringProvider()
            override fun priceFormatter() = app.priceFormatter()
            override fun currencyPriceConverter() = app.currencyPriceConverter()
            override fun appRouter() = app.appRouter()
        }
        // Default navigation starts the search on the app's search dashboard, then opens the
        // searching screen with a map when the activity can show one, or the simple one otherwise.
        val navigator = externalNavigator ?: object : DirectionOffersExternalNavigator {
            override fun openSearch(searchParams: SearchParams) {
                app.searchDashboard().startSearch(searchParams, SearchSource.SearchForm)
                val screen = if (BaseMapMvpFragment.canShowMap(requireActivity())) SearchingFragment() else SimpleSearchingFragment()
                app.appRouter().openScreen(screen)
            }
        }
        // Built once per instance, and because the instance is retained, the presenter and its
        // filter state outlive rotations.
        presenter = DaggerDirectionOffersComponent.factory().create(args, navigator, dependencies).getPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_direction_offers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById<Toolbar>(R.id.directionOffersToolbar).apply {
            setNavigationOnClickListener { presenter.onBackClicked() }
        }
        view.findViewById<RecyclerView>(R.id.directionOffersRecyclerView).let {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        directSwitch = view.findViewById(R.id.directRouteSwitch)
        convenientSwitch = view.findViewById(R.id.convenientLayoverSwitch)
        // The view is attached before the listeners are set, so the first render fires at once and
        // sets the switches without calling back into the presenter.
        presenter.attachView(this)
        // Later renders set isChecked too, but a CompoundButton only calls its listener when its
        // checked state actually changes.
        directSwitch?.setOnCheckedChangeListener { _, checked -> presenter.onDirectChanged(checked) }
        convenientSwitch?.setOnCheckedChangeListener { _, checked -> presenter.onConvenientChanged(checked) }
    }

    override fun onDestroyView() {
        // Disposes the subscription before the views it renders into go away.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        toolbar?.title = title
    }

    override fun render(state: DirectionOffersViewState) {
        directSwitch?.isChecked = state.isDirect
        convenientSwitch?.isChecked = state.isConvenient
        adapter.items = state.items
    }

    private class OffersAdapter(private val onClick: (DirectionOfferItem) -> Unit) : RecyclerView.Adapter<OfferHolder>() {

        /**
         * Each new list redraws every row.
         */
        var items: List<DirectionOfferItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OfferHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_direction_offers, parent, false))

        /**
         * Views are looked up on each bind, and the click listener captures this row's item, so a
         * tap starts the search of the offer shown.
         */
        override fun onBindViewHolder(holder: OfferHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.dateRangeTextView).text = item.dates
            holder.itemView.findViewById<TextView>(R.id.priceTextView).text = item.price
            holder.itemView.setOnClickListener { onClick(item) }
        }

        override fun getItemCount() = items.size
    }

    private class OfferHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val ARGS = "direction_offers_args"

        /**
         * The navigator is not part of the bundle, so it lives only in this instance's field and
         * is read once in onCreate.
         */
        fun create(args: DirectionOffersArgs, navigator: DirectionOffersExternalNavigator? = null) =
            DirectionOffersFragment().apply {
                arguments = bundleOf(ARGS to args)
                externalNavigator = navigator
            }
    }
}
