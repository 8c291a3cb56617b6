/*
 * Shows the gates list. The fragment builds its graph once and keeps it across recreation. The
 * presenter from that graph pushes item lists through bindTo, and the fragment hands them to a
 * GatesAdapter made for its current view.
 */
package com.calbelor.ui.screen.search.gates

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.utils.di.CoreUtilsComponent
import cyvatix.common.ui.util.nonConfigurationInstance

/** The search screen's progress: the gates (hotel websites) as they answer. */
class GatesFragment : BaseMvpFragment<GatesView, GatesPresenter, Any>(), GatesView {

    /**
     * Built on first access and held for the fragment's non-configuration lifetime, so the
     * presenter is kept when the view is recreated.
     */
    val component by nonConfigurationInstance {
        DaggerGatesComponent.factory().create(
            DaggerGatesDependenciesComponent.factory().create(
                ApplicationComponent.get(),
                CoreUtilsComponent.get(),
                CoreDeveloperComponent.get(),
                CalbelorSdkComponent.get(),
            )
        )
    }

    private var gatesAdapter: GatesAdapter? = null

    override fun getLayoutId(): Int = R.layout.hl_fragment_search_progress

    override fun createPresenter(): GatesPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter for each view, because GatesAdapter releases its rows' animations when it
        // is detached.
        gatesAdapter = GatesAdapter(requireContext())
        view.findViewById<RecyclerView>(R.id.gatesList).run {
            layoutManager = LinearLayoutManager(context)
            adapter = gatesAdapter
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Items that arrive while no view exists are dropped, because the adapter is null between
     * onDestroyView and the next onViewCreated.
     */
    override fun bindTo(items: List<Any>) {
        gatesAdapter?.bindTo(items)
    }

    override fun onDestroyView() {
        // Clearing the adapter detaches it from the list, and GatesAdapter then releases its
        // delegate. It runs before super, while requireView still has a view.
        requireView().findViewById<RecyclerView>(R.id.gatesList).adapter = null
        gatesAdapter = null
        super.onDestroyView()
    }

    companion object {
        fun create(): GatesFragment = GatesFragment()
    }
}
