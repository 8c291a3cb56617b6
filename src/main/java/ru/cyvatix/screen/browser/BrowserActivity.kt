package ru.cyvatix.screen.browser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.repositories.buy.BuyInfo
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.utils.BackPressable

/**
 * Full-screen host of the purchase browser: the agency's site of a proposal, or (developer
 * settings) any agency page by its URL.
 */
class BrowserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.browserFragmentContainer)
        if ((fragment as? BackPressable)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    companion object {

        const val EXTRA_AGENCY = "agency"
        const val EXTRA_GATE = "gate"
        const val EXTRA_URL = "url"

        /** Opens the agency's site of [buyInfo]'s proposal; the browser asks for its buy link. */
        fun createPurchaseBrowser(activity: Activity, buyInfo: BuyInfo) {
            AppComponent.get().buyRepository().buyInfo = buyInfo
            activity.startActivity(
                Intent(activity, BrowserActivity::class.java)
                    .putExtra(EXTRA_AGENCY, buyInfo.agencyName)
                    .putExtra(EXTRA_GATE, buyInfo.gateId)
            )
        }

        /** Opens [url] of the agency [gateName] (gate [gateId]) as the purchase browser does. */
        fun createDevPurchaseBrowser(activity: Activity, url: String, gateName: String?, gateId: String?) {
            activity.startActivity(
                Intent(activity, BrowserActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_AGENCY, gateName)
                    .putExtra(EXTRA_GATE, gateId)
            )
        }
    }
}
