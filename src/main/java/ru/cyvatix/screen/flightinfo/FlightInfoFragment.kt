package ru.cyvatix.screen.flightinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.di.android.snapshot.HasSnapshot
import cyvatix.common.di.android.snapshot.provideSnapshot
import java.util.UUID
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.di.DaggerFlightInfoComponent
import ru.cyvatix.screen.flightinfo.di.FlightInfoComponent
import ru.cyvatix.screen.flightinfo.view.FlightInfoAdapter
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The flight info screen: one flight of a ticket with its aircraft, baggage, seats, amenities, the
 * aircraft that flew its number and its punctuality. What it is opened with (the flight, the trip
 * class, the baggage and the ticket's dependencies) is kept as its snapshot, found again by the key
 * in its arguments after recreation.
 */
class FlightInfoFragment : BaseMvpFragment<FlightInfoView, FlightInfoPresenter>(), FlightInfoView, HasSnapshot {

    data class Snapshot(
        val flight: Flight,
        val tripClass: String,
        val baggageInfo: BaggageInfo?,
        val dependencies: FlightInfoComponent.Dependencies
    )

    companion object {
        private const val ARG_SNAPSHOT_KEY = "flight_info_snapshot_key"

        /**
         * The screen for [flight] of a ticket found in [tripClass] with its [baggageInfo] (null when
         * unknown); [dependencies] give the ticket's data.
         */
        @JvmStatic
        fun create(
            flight: Flight,
            tripClass: String,
            baggageInfo: BaggageInfo?,
            dependencies: FlightInfoComponent.Dependencies
        ): FlightInfoFragment = FlightInfoFragment().apply {
            initialSnapshot = Snapshot(flight, tripClass, baggageInfo, dependencies)
            arguments = bundleOf(ARG_SNAPSHOT_KEY to "flight_info_" + UUID.randomUUID())
        }
    }

    private var initialSnapshot: Snapshot? = null
    private val snapshot by provideSnapshot<Snapshot>()

    override val snapshotKey: String get() = requireArguments().getString(ARG_SNAPSHOT_KEY)!!

    override fun initSnapshot(): Any = checkNotNull(initialSnapshot) { "FlightInfoFragment is opened through create()" }

    private val component: FlightInfoComponent by lazy {
        DaggerFlightInfoComponent.factory().create(
            snapshot.flight, snapshot.tripClass, snapshot.baggageInfo, appComponent(), snapshot.dependencies
        )
    }

    private lateinit var adapter: FlightInfoAdapter

    override fun createPresenter(): FlightInfoPresenter = component.getPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_flight_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = FlightInfoAdapter(component.flightBaggageComponentFactory().create())
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showItems(items: List<FlightInfoViewItem>) {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
