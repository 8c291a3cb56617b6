/*
 * Builds its own Dagger component from the app-wide storage and router in onCreate, and gets the
 * view model through ViewModelProvider so the view model outlives view recreation. Each new view
 * subscribes to the view model's list and rebuilds the adapter's items from it, and the
 * subscription ends in onDestroyView. Taps on rows and on the add button go to the view model,
 * which does the work and republishes the list.
 */
package cyvatix.common.flagr.settings.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import cyvatix.common.flagr.domain.storage.FlagrStorage
import cyvatix.common.flagr.settings.R
import cyvatix.common.flagr.settings.di.DaggerFlagrSettingsComponent
import cyvatix.common.flagr.settings.di.FlagrSettingsDependencies
import cyvatix.common.flagr.settings.domain.entity.Flag
import cyvatix.common.flagr.settings.presentation.flags.FlagrSettingsViewModel
import cyvatix.common.flagr.settings.presentation.flags.item.ClearFlagsItem
import cyvatix.common.flagr.settings.presentation.flags.item.FlagItem
import cyvatix.common.flagr.settings.presentation.flags.item.PlaceholderItem
import cyvatix.common.navigation.AppRouter
import cyvatix.common.ui.util.MonkeySafeClickListener
import io.reactivex.disposables.Disposable
import ru.cyvatix.di.AppComponent

/**
 * The flagr flags set by hand (debug builds read them in place of the server's variants): add or
 * edit one in the editor, delete one, or remove all.
 */
class FlagrSettingsFragment : Fragment(R.layout.fragment_flagr_settings) {

    private lateinit var viewModel: FlagrSettingsViewModel
    private var flagsDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dependencies = object : FlagrSettingsDependencies {
            override fun flagrStorage(): FlagrStorage = AppComponent.get().flagrStorage()
            override fun appRouter(): AppRouter = AppComponent.get().appRouter()
        }
        val component = DaggerFlagrSettingsComponent.factory().create(dependencies)
        // ViewModelProvider keeps the first view model for this fragment, so the component's
        // factory is used only when none exists yet.
        viewModel = ViewModelProvider(this, component.getViewModelFactory()).get(FlagrSettingsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.setOnItemClickListener(OnItemClickListener { item, clickedView ->
            when {
                item is ClearFlagsItem -> viewModel.onClearFlagsClicked()
                // This delete check must come before the plain FlagItem branch, or taps on the
                // delete button would open the editor instead.
                item is FlagItem && clickedView.id == FlagItem.ID_DELETE_BUTTON -> viewModel.onDeleteFlagClicked(item.flag)
                item is FlagItem -> viewModel.onFlagClicked(item.flag)
            }
        })
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.addFlagButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.onAddFlagClicked()
            }
        })
        // The relay emits its current list on subscribe, so the adapter fills right away;
        // adapter.update diffs the new items against the old ones.
        flagsDisposable = viewModel.flags.subscribe { flags -> adapter.update(createItems(flags)) }
    }

    override fun onDestroyView() {
        // Disposed with the view so the listener stops updating this view's adapter; the next view
        // subscribes again in onViewCreated.
        flagsDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * An empty list shows only the placeholder; otherwise the clear row comes first, e.g. two
     * flags give three items: the clear row, then both flags in key order.
     */
    private fun createItems(flags: List<Flag>) =
        if (flags.isEmpty()) listOf(PlaceholderItem) else listOf(ClearFlagsItem) + flags.map(::FlagItem)

    companion object {
        fun create(): FlagrSettingsFragment = FlagrSettingsFragment()
    }
}
