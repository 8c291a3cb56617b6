package ru.cyvatix.screen.onboarding

import android.os.Bundle
import ru.cyvatix.base.R
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.utils.BackPressable

/**
 * Full-screen host of the onboarding pages, started by the main screen on a first launch. The
 * onboarding fragment finishes it when the user skips, goes back or leaves the last page.
 */
class OnboardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, OnboardingFragment())
                .commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if ((fragment as? BackPressable)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
