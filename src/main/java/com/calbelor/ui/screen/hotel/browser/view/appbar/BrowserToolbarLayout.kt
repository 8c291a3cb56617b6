/*
 * Inflates its own layout into itself and looks up each child by id on every bind or progress
 * call, so that layout must keep browserTitle, browserSubtitle, browserProgress and
 * browserCloseButton.
 */
package com.calbelor.ui.screen.hotel.browser.view.appbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.calbelor.core.R

/** The browser's bar: close, the gate's name and the page's host, and the page's loading progress. */
class BrowserToolbarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.hl_view_browser_toolbar, this)
        // The close button works only when the context is an Activity; with any other context the
        // click does nothing.
        findViewById<View>(R.id.browserCloseButton).setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    fun bindTo(model: AppBarModel) {
        findViewById<TextView>(R.id.browserTitle).text = model.title
        findViewById<TextView>(R.id.browserSubtitle).apply {
            text = model.subtitle
            // An empty host, as in the bar made before the deeplink is known, hides the subtitle.
            isVisible = model.subtitle.isNotEmpty()
        }
    }

    fun updateLoadingProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.browserProgress).apply {
            this.progress = progress
            // Example: 99 shows the bar, 100 hides it, and 0 shows it again.
            isVisible = progress < 100
        }
    }
}
