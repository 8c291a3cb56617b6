/*
 * Builds the header row of the seller chooser, with a title, an optional description and a search
 * field that reports every text change through onTextChanged. All views are configured once, when
 * the view holder is created, using the screen type and the initial query. Because bind does
 * nothing, a rebind does not reset the typed text or attach another text watcher.
 */
package cyvatix.profile.findticket.ui.chooseseller

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import cyvatix.profile.findticket.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_choose_seller_header.view.*

internal class SellerHeaderItem(
    private val initialQuery: String,
    private val screenType: ChooseSellerScreenType,
    private val onTextChanged: (String) -> Unit
) : Item() {

    override fun getLayout(): Int = R.layout.item_choose_seller_header

    // Views are set up once in createViewHolder
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder = with(itemView) {
        val titleResId: Int
        val hintResId: Int

        // Any screen type other than KNOWN_SELLER uses the unknown-seller title and hint.
        if (screenType == ChooseSellerScreenType.KNOWN_SELLER) {
            titleResId = R.string.support_find_ticket_choose_seller_is_known_title
            hintResId = R.string.support_find_ticket_choose_seller_is_known_hint
        } else {
            titleResId = R.string.support_find_ticket_choose_seller_is_unknown_title
            hintResId = R.string.support_find_ticket_choose_seller_is_unknown_hint
        }

        titleTextView.setText(titleResId)
        // The description is shown only for UNKNOWN_SELLER.
        descriptionTextView.isVisible = screenType == ChooseSellerScreenType.UNKNOWN_SELLER
        // The initial query is set before the watcher is attached, so it does not trigger
        // onTextChanged.
        searchEditText.setText(initialQuery)
        searchEditText.setHint(hintResId)
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@SellerHeaderItem.onTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // The holder is built only after the views are configured.
        super.createViewHolder(itemView)
    }
}
