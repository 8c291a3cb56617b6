/*
 * Clickable spans for the links in the agreements text. Each subclass fixes which URL string
 * resource it opens, and the base class starts the browser from the fragment and styles the link.
 */
package cyvatix.flights.booking.assisted.passengerform

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import cyvatix.flights.booking.assisted.R
import timber.log.Timber

/** A link of the agreements sentence: opens its page in the browser, drawn without underline. */
internal abstract class AgreementsSpan(
    private val textView: TextView,
    private val fragment: Fragment,
    @StringRes private val url: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        try {
            // The URL is read from resources at click time with the text view's context and opened
            // with a VIEW intent.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(textView.context.getString(url))))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No browser to open the agreement")
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        // Without a super call, the link colour that ClickableSpan would set is also skipped, so
        // the link keeps the text's own paint apart from the underline.
        paint.isUnderlineText = false
    }
}

internal class AgreementsTermsOfUseSpan(textView: TextView, fragment: Fragment) :
    AgreementsSpan(textView, fragment, R.string.assisted_booking_terms_of_use_url)

internal class AgreementsPrivacySpan(textView: TextView, fragment: Fragment) :
    AgreementsSpan(textView, fragment, R.string.assisted_booking_privacy_url)
