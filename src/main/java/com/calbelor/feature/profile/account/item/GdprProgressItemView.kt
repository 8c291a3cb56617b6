/*
 * Shows the in-progress state of a GDPR report as a layout holding a retry button. Clicking retry
 * sends RestartGdprReportClicked through the shared relay, and bindTo decides from the model
 * whether that button is shown. As in the other item views, create inflates the layout and then
 * injects the relay, so clicks only work on instances built through create.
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
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction.RestartGdprReportClicked
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class GdprProgressItemView(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(
  context,
  attrs
), ItemView<ViewModel.GdprModel.Progress> {

  /**
   * Injected by create after onFinishInflate has already run. The listener reads this field
   * lazily, at click time, so the late assignment still works.
   */
  private lateinit var viewActions: PublishRelay<ViewAction>

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The button is looked up by id, so the layout must contain gdprProgressRetry, or findViewById
    // returns null and this call fails.
    findViewById<AppCompatButton>(R.id.gdprProgressRetry).setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        viewActions.accept(RestartGdprReportClicked)
      }
    })
  }

  override fun bindTo(model: ViewModel.GdprModel.Progress) {
    // When retryAvailable is true the button is VISIBLE. When it is false the button is GONE, so
    // it also gives up its layout space instead of leaving a gap. Rebinding a recycled view resets
    // the button in both directions.
    findViewById<AppCompatButton>(R.id.gdprProgressRetry).visibility =
      if (model.retryAvailable) View.VISIBLE else View.GONE
  }

  companion object {
    fun create(parent: ViewGroup, viewActions: PublishRelay<ViewAction>): GdprProgressItemView {
      val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      return (inflater.inflate(R.layout.hl_view_account_item_gdpr_progress, parent, false) as GdprProgressItemView).also {
        it.viewActions = viewActions
      }
    }
  }
}
