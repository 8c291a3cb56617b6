/*
 * Keeps the selector's presenter across view recreation: the presenter is built in onCreate and
 * destroyed in onDestroy, while each view created between them attaches and detaches. States from
 * the presenter reach the list adapter through bindState, and the adapter sends row actions back
 * to the presenter's action consumer.
 */
package cyvatix.common.devsettings.host.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.devsettings.host.R
import cyvatix.common.devsettings.host.ServiceType
import cyvatix.common.devsettings.host.api.HostSelectorDependencies
import cyvatix.common.devsettings.host.di.DaggerHostSelectorComponent
import cyvatix.common.devsettings.host.presentation.HostSelectorArgs
import cyvatix.common.devsettings.host.presentation.HostSelectorPresenter
import cyvatix.common.devsettings.host.presentation.HostSelectorView
import cyvatix.common.devsettings.host.presentation.adapter.HostsOptionsAdapter
import cyvatix.common.devsettings.host.presentation.model.ApiHostViewState
import ru.cyvatix.di.AppComponent
import ru.cyvatix.preferences.DevSettings

/**
 * Picks the host of one API ([HostSelectorArgs.serviceType]): the custom host typed in the first
 * row or one of the predefined hosts. The choice is stored in the dev settings, which the API's
 * `HostInterceptor` reads on each request.
 */
class HostSelectorFragment : Fragment(R.layout.fragment_host_selector), HostSelectorView {

    private lateinit var presenter: HostSelectorPresenter
    private var adapter: HostsOptionsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the fragment to have been made by create; otherwise the arguments are missing
        // and this throws.
        val args = requireArguments().getSerializable(ARG_ARGS) as HostSelectorArgs
        val dependencies = object : HostSelectorDependencies {
            // Looks up the app component's dev settings each time the graph asks for them.
            override fun devSettings(): DevSettings = AppComponent.get().devSettings()
        }
        presenter = DaggerHostSelectorComponent.factory().create(args, dependencies).presenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments().getSerializable(ARG_ARGS) as HostSelectorArgs
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            // The when has no else branch, so each new ServiceType needs a title here.
            title = when (args.serviceType) {
                ServiceType.EXPLORE -> "Explore API"
                ServiceType.TRAP -> "Trap API"
            }
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        val optionsAdapter = HostsOptionsAdapter(presenter.actionConsumer)
        adapter = optionsAdapter
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = optionsAdapter
        }
        // Attached last: the replayed state may reach bindState during this call, and bindState
        // needs the adapter set above.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        // Cleared with the view so the old list is not held; bindState ignores states while it is
        // null.
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun bindState(viewState: ApiHostViewState) {
        adapter?.items = viewState.options
    }

    companion object {
        private const val ARG_ARGS = "host_selector_args"

        /**
         * The only place that stores ARG_ARGS, which onCreate and onViewCreated read back.
         */
        fun create(args: HostSelectorArgs): HostSelectorFragment = HostSelectorFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_ARGS, args) }
        }
    }
}
