/*
 * Screen that shows the license string resource rendered as HTML, with clickable links, inside a
 * scroll container padded for wide screens. It has no presenter logic of its own, so a plain
 * BasePresenter satisfies the MVP base class.
 */
package com.calbelor.feature.profile.license

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.feature.profile.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.utils.ViewUtils

class LicenseFragment : BaseMvpFragment<MvpView, BasePresenter<MvpView>, Any>(), MvpView {

  override fun getLayoutId(): Int = R.layout.hl_fragment_license

  override fun createPresenter(): BasePresenter<MvpView> = BasePresenter()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without LinkMovementMethod, the HTML anchors render but taps on them do nothing.
    requireView().findViewById<TextView>(R.id.licenseView).movementMethod = LinkMovementMethod.getInstance()
    // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
    requireView().findViewById<TextView>(R.id.licenseView).text = Html.fromHtml(getString(R.string.hl_license), 0)
    ViewUtils.addLeftAndRightPaddingsForWideScreen(requireView().findViewById<FrameLayout>(R.id.scrollContent))
  }
}
