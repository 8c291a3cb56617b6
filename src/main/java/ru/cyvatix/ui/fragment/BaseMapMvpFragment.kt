package ru.cyvatix.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import ru.cyvatix.mvp.util.BasePresenter
import timber.log.Timber

/**
 * A presenter-driven screen with a Google map. The map's view is what this class's onCreateView
 * gives, where the device has Google Play services; the screen puts it in its own layout.
 */
abstract class BaseMapMvpFragment<V : Any, P : BasePresenter<V>> : BaseMvpFragment<V, P>() {

    private var mapView: MapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!canShowMap()) return null
        return MapView(requireContext()).also { view ->
            view.onCreate(savedInstanceState)
            mapView = view
        }
    }

    fun canShowMap(): Boolean = canShowMap(requireContext())

    fun getMapAsync(callback: OnMapReadyCallback) {
        mapView?.getMapAsync(callback)
    }

    /** Without Google Play services the screen goes on without its map. */
    fun showNoMapsFragment() {
        Timber.i("No maps on this device: %s shows no map", javaClass.simpleName)
    }

    fun showMapErrorFragment() {
        mapView = null
        Timber.w("The map could not be created: %s shows no map", javaClass.simpleName)
    }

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
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    companion object {

        /**
         * Whether Google Play services, which draw the maps, are on the device. Their check throws
         * where the app's manifest names no services version, which counts as no maps.
         */
        fun canShowMap(context: Context): Boolean = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: IllegalStateException) {
            Timber.w(e)
            false
        }
    }
}
