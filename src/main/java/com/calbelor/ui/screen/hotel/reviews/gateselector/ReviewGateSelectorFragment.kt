/*
 * Renders the gates as text rows, one inflated row per gate, inside a LinearLayout, and forwards
 * taps through a relay that the presenter subscribes to. The lateinit component must be set, by
 * create or by restoring a snapshot, before createPresenter runs. The snapshot is the component
 * itself, so a recreated fragment gets its presenter from the same graph.
 */
package com.calbelor.ui.screen.hotel.reviews.gateselector

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.detailed.Gate
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** The gates that have the hotel's reviews, in the bottom sheet; the chosen one is checked. */
class ReviewGateSelectorFragment :
    BaseMvpFragment<ReviewGateSelectorView, ReviewGateSelectorPresenter, ReviewGateSelectorComponent>(),
    ReviewGateSelectorView {

    private lateinit var component: ReviewGateSelectorComponent

    /**
     * A PublishRelay cannot emit an error or complete, so the presenter's subscription stays
     * active until detach.
     */
    private val gateClicks = PublishRelay.create<Gate>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_review_gate_selector

    override fun createPresenter(): ReviewGateSelectorPresenter = component.presenter()

    override fun takeSnapshot(): ReviewGateSelectorComponent = component

    override fun restoreStateFromSnapshot(snapshot: ReviewGateSelectorComponent) {
        component = snapshot
    }

    override fun bindTo(gates: List<Gate>, selectedGate: Gate) {
        val list = requireView().findViewById<LinearLayout>(R.id.gatesList)
        // Rows are cleared first so that binding again replaces them instead of adding duplicates.
        list.removeAllViews()
        gates.forEach { gate ->
            val item = LayoutInflater.from(list.context).inflate(R.layout.hl_view_review_gate_item, list, false) as TextView
            item.text = gate.name
            // Compares with equals; when no gate equals selectedGate, no row is marked.
            item.isSelected = gate == selectedGate
            // Each listener captures its own gate, so a tap emits exactly the gate of that row.
            item.setOnClickListener { gateClicks.accept(gate) }
            list.addView(item)
        }
    }

    override fun gateClicks(): Observable<Gate> = gateClicks

    companion object {
        fun create(component: ReviewGateSelectorComponent): ReviewGateSelectorFragment =
            ReviewGateSelectorFragment().also { it.component = component }
    }
}
