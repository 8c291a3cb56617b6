/*
 * Shows the travel restrictions of a page whose URL comes in the arguments. onViewCreated sets up
 * the list, loads the rows from the app component's repository off the main thread, and puts them
 * into a Groupie adapter. A tap handler on each row asks the adapter to rebind only that row with
 * a payload. onDestroyView drops the load, so a late reply is not delivered to a destroyed view.
 */
package cyvatix.shared.travelrestrictions.restrictiondetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import cyvatix.shared.travelrestrictions.restrictiondetails.item.RestrictionDetailItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.di.AppComponent
import ru.cyvatix.ui.toast.Toasts
import timber.log.Timber

/** A destination's travel restrictions, a row each; a row with a description expands on a tap. */
class RestrictionDetailsFragment : Fragment(R.layout.fragment_restriction_details) {

    /**
     * Tied to the view, not the fragment: it is cleared in onDestroyView and refilled by the next
     * onViewCreated.
     */
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GroupAdapter<GroupieViewHolder>()
        view.findViewById<RecyclerView>(R.id.restrictionDetailsList).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // requireArguments and !! throw unless the fragment was made by create, which stores the
        // URL under ARG_URL.
        AppComponent.get().restrictionDetailsRepository().restrictions(requireArguments().getString(ARG_URL)!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rows ->
                adapter.update(rows.map { RestrictionDetailItem(it) { item -> item.notifyChanged(RESTRICTION_DETAILS) } })
            }, { error ->
                Timber.w(error)
                // Runs on the main thread after Timber logs the error; the adapter is not updated,
                // so a first load leaves the list empty.
                Toasts.showUnknownError(activity, error)
            })
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // Uses clear, not dispose, so the same CompositeDisposable still accepts the next view's
        // subscription.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_URL = "url"

        /** The payload that makes a row expand or collapse in place. */
        private const val RESTRICTION_DETAILS = "RESTRICTION_DETAILS"

        /** The details of the restrictions page at [url] (see CreateRestrictionDetailsParamsUseCase). */
        fun create(url: String) = RestrictionDetailsFragment().apply { arguments = bundleOf(ARG_URL to url) }
    }
}
