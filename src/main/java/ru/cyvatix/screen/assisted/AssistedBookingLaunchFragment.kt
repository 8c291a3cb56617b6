/*
 * Hosts the launch step of assisted booking. The init params travel as a JSON string in the
 * fragment arguments: create writes them, and they are decoded lazily the first time initParams is
 * read. createPresenter reads initParams, so the arguments must be set before the presenter is
 * created. The presenter is built through the generated Dagger component together with the app
 * component.
 */
package ru.cyvatix.screen.assisted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseMvpFragment

class AssistedBookingLaunchFragment : BaseMvpFragment<AssistedBookingLaunchMvpView, AssistedBookingLaunchPresenter>(), AssistedBookingLaunchMvpView {
    /**
     * Throws IllegalStateException if the arguments or the init_params key are missing, so the key
     * must match the one written in create.
     */
    val initParams: AssistedBookingInitParams by lazy { Json.decodeFromString(checkNotNull(arguments?.getString("init_params"))) }

    companion object {
        fun create(initParams: AssistedBookingInitParams): AssistedBookingLaunchFragment {
            return AssistedBookingLaunchFragment().apply {
                arguments = bundleOf(
                    "init_params" to Json.encodeToString(initParams)
                )
            }
        }
    }

    override fun createPresenter(): AssistedBookingLaunchPresenter {
        return DaggerAssistedBookingLaunchComponent.factory()
            .create(appComponent(), initParams)
            .assistedBookingLaunchPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_assisted_booking_launch, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
