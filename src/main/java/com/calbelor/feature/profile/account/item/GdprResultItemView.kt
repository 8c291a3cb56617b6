/*
 * Shows a finished GDPR report with two buttons: one downloads the report, and the other asks for
 * a fresh one. The download click sends DownloadGdprReportClicked carrying the fileId from the
 * most recent bindTo. The other button sends RequestGdprReportClicked, the same action the initial
 * item sends. The relay comes from create, and the file id comes from bindTo, so both must happen
 * before the first click.
 */
package com.calbelor.feature.profile.account.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction.DownloadGdprReportClicked
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction.RequestGdprReportClicked
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class GdprResultItemView(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(
  context,
  attrs
), ItemView<ViewModel.GdprModel.Result> {

  private lateinit var viewActions: PublishRelay<ViewAction>
  /**
   * Holds the id from the last bound model. A recycled view overwrites it on each bindTo, so the
   * download always targets the current row. A click before any bindTo throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var fileId: String

  override fun onFinishInflate() {
    super.onFinishInflate()
    findViewById<AppCompatButton>(R.id.downloadReportButton).setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        // fileId is read when the click happens, not when the listener is created, so this picks
        // up whatever model was bound most recently.
        viewActions.accept(DownloadGdprReportClicked(fileId))
      }
    })
    findViewById<AppCompatButton>(R.id.createNewReportButton).setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        viewActions.accept(RequestGdprReportClicked)
      }
    })
  }

  override fun bindTo(model: ViewModel.GdprModel.Result) {
    // Only the id is kept from the model. Nothing visible changes here, because both buttons look
    // the same for every result.
    fileId = model.fileId
  }

  companion object {
    fun create(parent: ViewGroup, viewActions: PublishRelay<ViewAction>): GdprResultItemView {
      val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      // The cast requires that the root of the inflated layout is this class. The relay is
      // assigned only after onFinishInflate has set up the listeners, which is why the listeners
      // read it lazily.
      return (inflater.inflate(R.layout.hl_view_account_item_gdpr_result, parent, false) as GdprResultItemView).also {
        it.viewActions = viewActions
      }
    }
  }
}
