package ru.cyvatix.screen.history.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R

/**
 * The search form's history page. No search history is kept in the program yet, so it shows its
 * empty state, whose button leads to the search form.
 */
class HistoryView(context: Context) : FrameLayout(context) {

    private var callback: Callback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.history_view, this, true)
        findViewById<View>(R.id.btnStartSearch).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                callback?.onStartSearchClicked()
            }
        })
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onStartSearchClicked()
    }
}
