/*
 * Shows the profile's documents list as a custom layout that gets its presenter from a Dagger
 * component built in its init block, and is created by inflating a layout whose root is this
 * class. After inflation it wires its RecyclerView to a DocumentsAdapter, and the presenter pushes
 * list items in through setAdapterData, which the adapter diffs against what it already shows.
 * Removal errors come back as toasts. State save and restore go through the view's own
 * instance-state methods.
 */
package cyvatix.profile.old.screen.documents

import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.profile.R
import cyvatix.profile.old.BaseProfileViewCallbacks
import cyvatix.profile.old.ProfileFragment
import cyvatix.profile.old.screen.documents.adapter.DocumentsAdapter
import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout
import ru.cyvatix.core.R as CoreR
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.documents.dependencies.DaggerDocumentsComponent
import ru.cyvatix.screen.documents.presenter.DocumentsPresenter
import ru.cyvatix.screen.documents.view.DocumentsItem
import ru.cyvatix.screen.documents.view.DocumentsMvpView
import ru.cyvatix.ui.toast.Toasts

class DocumentsView(context: Context, attrs: AttributeSet?) :
    MvpRelativeLayout<DocumentsMvpView, DocumentsPresenter>(context, attrs),
    DocumentsMvpView,
    BaseProfileViewCallbacks {

    /**
     * A single adapter instance lives as long as the view, so every later setAdapterData call
     * diffs against the list it already holds.
     */
    val adapter: DocumentsAdapter = DocumentsAdapter()

    /**
     * Hands back the presenter injected in init rather than building a new one.
     */
    override fun createPresenter(): DocumentsPresenter = getPresenter()

    /**
     * The presenter supplies a string resource id, which is resolved here against this view's
     * resources.
     */
    override fun getTitle(): String = resources.getString(getPresenter().title)

    override fun getLandscapeMenuItemId(): Int = R.id.btnProfile

    /**
     * Only the base view's own instance state is saved; the list items are not part of it.
     */
    override fun saveState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun restoreState(savedState: Parcelable) {
        super.onRestoreInstanceState(savedState)
    }

    override fun setAdapterData(passengers: List<DocumentsItem>) {
        adapter.setItems(passengers)
    }

    override fun showPassengerRemoveError(throwable: Throwable) {
        context.apply { Toasts.Passenger.showPassengerRemovedError(this, throwable) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This runs in onFinishInflate because the RecyclerView child exists only once inflation
        // of the layout is complete.
        findViewById<RecyclerView>(R.id.rvDocumentsRecycler).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvDocumentsRecycler).adapter = adapter
    }

    override fun onViewAttached(profileFragment: ProfileFragment) {}

    override fun onViewDetached(profileFragment: ProfileFragment) {}

    /**
     * Skipped in edit mode, so layout previews do not build the Dagger graph and no presenter is
     * set.
     */
    init {
        if (!isInEditMode) {
            setPresenter(
                DaggerDocumentsComponent.builder()
                    .appComponent(AppComponent.get())
                    .viewModule(ViewModule(this))
                    .build()
                    .passengersPresenter
            )

            // Standalone everywhere except on tablets in landscape
            getPresenter().setStandAlone(!(context.resources.getBoolean(CoreR.bool.is_tablet)
                    && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE))
        }
    }

    companion object {

        @Keep
        @JvmStatic
        fun create(parent: ViewGroup): DocumentsView {
            // With attachToRoot false the caller must add the view itself; the layout root must be
            // a DocumentsView or the cast throws ClassCastException.
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.all_documents_layout, parent, false) as DocumentsView
        }
    }
}
