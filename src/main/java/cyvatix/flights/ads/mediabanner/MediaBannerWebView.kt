package cyvatix.flights.ads.mediabanner

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The web view a media banner's page is loaded in; reports each tap on the page.
 */
class MediaBannerWebView(context: Context) : WebView(context) {

    private val clicks = PublishRelay.create<Unit>()

    fun observeClicks(): Observable<Unit> = clicks

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) clicks.accept(Unit)
        return super.onTouchEvent(event)
    }
}
