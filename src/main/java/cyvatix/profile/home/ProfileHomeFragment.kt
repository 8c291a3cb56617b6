/*
 * Shows the profile home as a list of sections. The fragment builds its component from the given
 * dependencies on first use, and it hands each section a view model scoped to the fragment through
 * viewModel. It feeds the home view model's section list into a ProfileHomeAdapter. Subscriptions
 * made for the view, both its own and the sections', go into viewDisposables and are cleared when
 * the view is destroyed.
 */
package cyvatix.profile.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.profile.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The profile tab's root: the sections of [ProfileHomeAdapter]. Each section takes its view model
 * from here ([viewModel]); the profile's screens open on the profile tab.
 */
class ProfileHomeFragment(
    private val dependencies: ProfileHomeDependencies,
) : Fragment(R.layout.fragment_profile_home) {

    private val component: ProfileHomeComponent by lazy { DaggerProfileHomeComponent.factory().create(dependencies) }

    /** What the sections subscribed to while the view lives. */
    val viewDisposables = CompositeDisposable()

    /**
     * ViewModelProvider returns the same instance per class while the fragment's ViewModelStore
     * lives, so view models survive view recreation. The first call builds component.
     */
    fun <T : ViewModel> viewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, component.viewModelFactory).get(modelClass)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appRouter = dependencies.appRouter
        // The navigator is set again on every view creation and forwards each screen to the app
        // router.
        dependencies.navControllerHolder.navigator = { screen -> appRouter.openScreen(screen) }
        val adapter = ProfileHomeAdapter()
        view.findViewById<RecyclerView>(R.id.profileHomeList).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val debug = dependencies.appBuildInfo.debug
        // DEV_SETTINGS stays only when debug is true, so a non-debug build shows six of the seven
        // sections.
        viewModel(ProfileHomeViewModel::class.java).itemsObservable
            .subscribe { items -> adapter.setData(items.filter { it != ProfileHomeItem.DEV_SETTINGS || debug }) }
            .addTo(viewDisposables)
    }

    override fun onDestroyView() {
        // clear, unlike dispose, keeps the container usable for the next view's subscriptions.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
