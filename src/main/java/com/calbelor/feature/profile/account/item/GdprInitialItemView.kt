/*
 * Shows the initial GDPR report entry of the account list as a single button, and each click on it
 * pushes RequestGdprReportClicked into the shared action relay. The view must be built through
 * create, which inflates the layout first and only then hands over the relay.
 */
package com.calbelor.feature.profile.account.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction.RequestGdprReportClicked
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class GdprInitialItemView(
  context: Context,
  attrs: AttributeSet
) : AppCompatButton(
  context,
  attrs
), ItemView<ViewModel.GdprModel.Initial> {

  /**
   * Assigned by create after inflation has finished. It is read only inside the click handler, so
   * it must be set before the first click or the read throws.
   */
  private lateinit var viewActions: PublishRelay<ViewAction>

  override fun onFinishInflate() {
    super.onFinishInflate()
    setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        viewActions.accept(RequestGdprReportClicked)
      }
    })
  }

  companion object {
    fun create(parent: ViewGroup, viewActions: PublishRelay<ViewAction>): GdprInitialItemView {
      val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      // The root of the inflated layout must be this class, or the cast throws. Because
      // attachToRoot is false, the parent only supplies layout params, and adding the view to the
      // parent is left to the caller.
      return (inflater.inflate(R.layout.hl_view_account_item_gdpr_initial, parent, false) as GdprInitialItemView).also {
        it.viewActions = viewActions
      }
    }
  }
}
