/*
 * Fragment view for the guests picker. bindTo redraws the whole state each time the presenter
 * calls it: the adult count, minus and plus buttons enabled by the presenter's flags, one tappable
 * row per child, and the add-child and done buttons. Every tap is pushed into one PublishRelay
 * that observeActions exposes, and the presenter decides whether to apply it.
 */
package com.calbelor.ui.screen.searchform.nested.guests

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calbelor.core.R
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerView.ViewAction
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.nonConfigurationInstance
import io.reactivex.Observable

/**
 * The hotels form's guests picker: adults with minus and plus, the children with their ages (a
 * new child's age is asked in a list, a tap on a child removes it), and "done".
 */
class GuestsPickerFragment : BaseMvpFragment<GuestsPickerView, GuestsPickerPresenter, Any>(), GuestsPickerView {

    private lateinit var initialComponent: GuestsPickerComponent

    val component by nonConfigurationInstance { initialComponent }

    /**
     * A PublishRelay keeps no past values, so taps made while the presenter is not subscribed are
     * dropped.
     */
    private val actions = PublishRelay.create<ViewAction>()

    override fun getLayoutId() = R.layout.hl_fragment_guests_picker

    override fun createPresenter() = component.presenter()

    override fun observeActions(): Observable<ViewAction> = actions

    override fun bindTo(guests: GuestsData, canAddAdult: Boolean, canRemoveAdult: Boolean, canAddKid: Boolean) {
        val view = requireView()
        view.findViewById<TextView>(R.id.adultsText).text =
            resources.getQuantityString(R.plurals.hl_adult_count, guests.adults, guests.adults)
        view.findViewById<TextView>(R.id.adultsMinus).apply {
            isEnabled = canRemoveAdult
            setOnClickListener { actions.accept(ViewAction.AdultRemoved) }
        }
        view.findViewById<TextView>(R.id.adultsPlus).apply {
            isEnabled = canAddAdult
            setOnClickListener { actions.accept(ViewAction.AdultAdded) }
        }
        val kids = view.findViewById<LinearLayout>(R.id.kidsContainer)
        // Child rows are rebuilt from scratch so that each row's captured index matches its place
        // in guests.kids. After the second child is removed, the view is rebound and the former
        // third row reports index 1.
        kids.removeAllViews()
        guests.kids.forEachIndexed { index, age ->
            kids.addView(TextView(requireContext()).apply {
                text = getString(R.string.hl_guests_picker_kid, resources.getQuantityString(R.plurals.hl_kid_age, age, age))
                textSize = 16f
                setPadding(0, 16, 0, 16)
                setOnClickListener { actions.accept(ViewAction.KidRemoved(index)) }
            })
        }
        view.findViewById<TextView>(R.id.addKidButton).apply {
            isEnabled = canAddKid
            setOnClickListener { askKidAge() }
        }
        view.findViewById<TextView>(R.id.doneButton).setOnClickListener { actions.accept(ViewAction.Done) }
    }

    private fun askKidAge() {
        // Builds MAX_KID_AGE + 1 entries, for ages 0 through 17. setItems reports the tapped
        // position, which equals the age because the list starts at zero, so the third entry sends
        // KidAdded(2).
        val ages = (0..GuestsPickerPresenter.MAX_KID_AGE).map { resources.getQuantityString(R.plurals.hl_kid_age, it, it) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.hl_guests_picker_kid_age)
            .setItems(ages.toTypedArray()) { _, age -> actions.accept(ViewAction.KidAdded(age)) }
            .show()
    }

    companion object {
        fun create(component: GuestsPickerComponent) = GuestsPickerFragment().apply { initialComponent = component }
    }
}
