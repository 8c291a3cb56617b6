/*
 * Fills the sharing sheet with a title and one text row per app. Each row shows the app's label
 * and, when there is one, its icon at the start. Taps are pushed into a relay that the presenter
 * reads. The lateinit component, set by create or by a restored snapshot, must exist before
 * createPresenter runs.
 */
package com.calbelor.ui.screen.hotel.sharing.custom

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/** The sharing sheet in the app's bottom sheet: a row an app (its icon and label). */
class SharingBottomSheetFragment :
    BaseMvpFragment<SharingBottomSheetView, SharingBottomSheetPresenter, SharingBottomSheetComponent>(),
    SharingBottomSheetView {

    private lateinit var component: SharingBottomSheetComponent

    private val appClicks = PublishRelay.create<SharingBottomSheetPresenter.SharingApp>()

    override fun getLayoutId(): Int = R.layout.hl_bottom_sheet_sharing_hotel

    override fun createPresenter(): SharingBottomSheetPresenter = component.presenter()

    override fun takeSnapshot(): SharingBottomSheetComponent = component

    override fun restoreStateFromSnapshot(snapshot: SharingBottomSheetComponent) {
        component = snapshot
    }

    override fun bindTo(title: String, apps: List<SharingBottomSheetPresenter.SharingApp>) {
        requireView().findViewById<TextView>(R.id.sharingTitle).text = title
        val list = requireView().findViewById<LinearLayout>(R.id.sharingApps)
        // Rows are cleared first so that binding again replaces them instead of adding duplicates.
        list.removeAllViews()
        apps.forEach { app ->
            val item = LayoutInflater.from(list.context).inflate(R.layout.hl_view_hotel_sharing_item, list, false) as TextView
            item.text = app.label
            // An app without an icon gets a text-only row.
            app.icon?.let { icon ->
                val size = resources.getDimensionPixelSize(R.dimen.hl_sharing_icon_size)
                icon.setBounds(0, 0, size, size)
                // Relative placement puts the icon on the start side, which is the right side in
                // right-to-left layouts.
                item.setCompoundDrawablesRelative(icon, null, null, null)
            }
            // Each listener captures its own app, so a tap emits that row's label, icon and
            // component.
            item.setOnClickListener { appClicks.accept(app) }
            list.addView(item)
        }
    }

    override fun appClicks(): Observable<SharingBottomSheetPresenter.SharingApp> = appClicks

    companion object {
        fun create(component: SharingBottomSheetComponent): SharingBottomSheetFragment =
            SharingBottomSheetFragment().also { it.component = component }
    }
}
