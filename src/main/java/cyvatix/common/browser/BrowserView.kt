/*
 * What BrowserPresenter asks of the screen: open a titled page, and run a script on it.
 */
package cyvatix.common.browser

import androidx.annotation.StringRes
import com.hannesdorfmann.mosby.mvp.MvpView

interface BrowserView : MvpView {
    fun showPage(url: String, @StringRes labelRes: Int)
    fun runScript(script: String)
}
