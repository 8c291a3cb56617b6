/*
 * A Groupie row showing a sentence with one tappable phrase. The phrase is a separate string
 * inserted into the sentence template, then found again by a text search and covered with a click
 * span that calls the callback.
 */
package cyvatix.flights.booking.assisted.payment.item

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.flights.booking.assisted.R

/** "By paying you accept the agency's terms", the terms opening the agency's legal page. */
class PurchaseAgreementItem(
    private val onAgreementClicked: () -> Unit,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_purchase_agreement

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val textView = viewHolder.root.findViewById<TextView>(R.id.agreementTextView)
        val clickable = textView.context.getString(R.string.payment_buy_agreement_clickable)
        val text = SpannableString(textView.context.getString(R.string.payment_buy_agreement, clickable))
        val start = text.indexOf(clickable)
        // When a translated sentence does not contain the phrase verbatim, indexOf gives -1 and
        // the text is shown without a link instead of failing.
        if (start >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onAgreementClicked()
            }, start, start + clickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        // Without this movement method the TextView would not pass taps to the span.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
