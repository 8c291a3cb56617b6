/*
 * Shows the gallery's photo groups in a grid. GalleryAdapter holds the title and photo rows. A
 * span lookup asks the adapter how many of the grid's columns each row takes. The component
 * arrives through create, is handed back as the snapshot and is restored from it, and it gives the
 * presenter.
 */
package com.calbelor.ui.screen.hotel.gallery

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment

/** The hotel's photos in a grid under their groups' titles, scrolled to the photo it opened on. */
class GalleryFragment : BaseMvpFragment<GalleryView, GalleryPresenter, GalleryComponent>(), GalleryView {

    private lateinit var component: GalleryComponent

    private val adapter = GalleryAdapter()

    override fun getLayoutId(): Int = R.layout.hl_fragment_gallery_grid

    override fun createPresenter(): GalleryPresenter = component.presenter()

    override fun takeSnapshot(): GalleryComponent = component

    /**
     * Restores the component, so a recreated fragment builds its presenter from the same graph.
     */
    override fun restoreStateFromSnapshot(snapshot: GalleryComponent) {
        component = snapshot
    }

    override fun hasSupportActionBar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The column count comes from resources, so resource qualifiers can change it; the same
        // number goes to the grid and to the adapter's span sizing.
        val spanCount = resources.getInteger(R.integer.hl_gallery_span_count)
        view.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.layoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = adapter.spanSize(position, spanCount)
                }
            }
            it.adapter = adapter
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindTo(model: List<Pair<String, List<Long>>>, initialPosition: Int) {
        adapter.bindTo(model)
        // Scrolls only after the adapter has the rows; the position counts title rows as well as
        // photos.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(initialPosition)
    }

    companion object {
        fun create(component: GalleryComponent): GalleryFragment = GalleryFragment().also { it.component = component }
    }
}
