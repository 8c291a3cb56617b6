package com.calbelor.ui.screen.map

import com.calbelor.ui.fragment.BaseMvpFragment
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * A presenter-driven screen with a map: the screen inflates its own layout and hands its map view
 * to [setMapView], which then follows the fragment's lifecycle; [onMapReady] gets the map once it
 * is there ([isMapAvailable] from then on).
 */
abstract class BaseMapMvpFragment<V : MvpView, P : BasePresenter<V>, S> : BaseMvpFragment<V, P, S>() {

    private var mapView: JetMapView? = null
    private var map: JetMap? = null

    var isMapAvailable: Boolean = false
        private set

    /** Map screens inflate their layout in onCreateView themselves. */
    override fun getLayoutId(): Int = 0

    /** Gives the screen its graph on a fresh start (a recreated screen gets its snapshot instead). */
    open fun injectDependencies() = Unit

    fun map(): JetMap? = map

    fun setMapView(view: JetMapView) {
        mapView = view
        view.onCreate(null)
        view.getMapAsync { ready ->
            if (mapView !== view) return@getMapAsync
            map = ready
            isMapAvailable = true
            onMapAvailabilityChanged(true)
            onMapReady(ready)
        }
    }

    open fun onMapReady(map: JetMap) = Unit

    open fun onMapAvailabilityChanged(available: Boolean) = Unit

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        map = null
        isMapAvailable = false
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }
}
