/*
 * A list item offering sign-in whose visibility follows isLoggedIn; its login button calls
 * onLoginClick.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View
import android.view.ViewGroup

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Offers signing in (to fill the contacts from the profile); hidden once a user is signed in.
 */
internal class LoginItem(
    isLoggedIn: Boolean,
    private val onLoginClick: () -> Unit,
) : Item() {

    /**
     * Only a changed value triggers notifyChanged, so bind reruns when the sign-in state flips.
     */
    var isLoggedIn: Boolean = isLoggedIn
        set(value) {
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    override fun getLayout(): Int = R.layout.item_assisted_booking_login

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder.containerView) {
        // Both visibility and height are set on every bind, so a rebind after the state flips
        // undoes the earlier choice. Signed in gives GONE with height 0; signed out gives VISIBLE
        // with WRAP_CONTENT.
        visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        layoutParams = layoutParams.apply {
            height = if (isLoggedIn) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        findViewById<View>(R.id.loginButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = onLoginClick()
        })
    }
}
