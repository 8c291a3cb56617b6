/*
 * Tablet profile header view that shows either a login button or logout controls, plus the user's
 * name, avatar, social network icon and an edit-contacts entry, switching between them by
 * authorization state. The constructor takes its presenter from the shared profile component, and
 * the presenter then drives the view through setAuthorized, setProfile, showLogoutProgress and
 * showNoInternetToast. The fields authorized, socialNetwork and isProgressVisible hold the state
 * that setUpView and setProfile read. setAuthorized refreshes only the buttons and contact entry,
 * so it must run before setProfile for the name and icon to match. Taps on login, logout and the
 * info area go back to the presenter.
 */
package cyvatix.profile.old.view.header

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.R
import cyvatix.profile.old.dependency.ProfileComponent
import cyvatix.profile.old.dependency.ProfileComponentHolder
import cyvatix.profile.old.presenter.ProfileHeaderPresenter
import cyvatix.shared.profile.data.datasource.dto.Profile

import com.facebook.drawee.generic.RoundingParams
import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout

import kotlinx.android.synthetic.main.view_profile_tablet_header.view.*

import ru.cyvatix.ui.toast.Toasts

class ProfileHeader : MvpRelativeLayout<ProfileHeaderView, ProfileHeaderPresenter>, ProfileHeaderView {

    var component: ProfileComponent? = null
    var authorized: Boolean = false
    /**
     * True from showLogoutProgress until hideLogoutProgress; setUpView reads it to decide whether
     * a running progress must be ended.
     */
    var isProgressVisible: Boolean = false
    /**
     * Key looked up in getDrawableResForSocialNetwork; any value not listed there gives no icon.
     */
    var socialNetwork = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        component = ProfileComponentHolder.profileComponent
        // createPresenter returns this instance instead of building one, so it has to be assigned
        // here, before the view is set up.
        presenter = component?.profileHeaderPresenter
        setUp()
    }

    fun setUp() {
        // Inflates into this layout itself, so the synthetic view references used below resolve
        // only after this call.
        RelativeLayout.inflate(context, R.layout.view_profile_tablet_header, this)
        pvProgressLogout.indeterminateDrawable.setColorFilter(-0x1, PorterDuff.Mode.SRC_ATOP)
        btnLogin.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onLoginButtonPressed()
            }
        })
        btnLogout.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onLogoutButtonPressed()
            }
        })
    }

    fun setUpView() {
        btnLogin.visibility = if (authorized) View.GONE else View.VISIBLE
        logoutBtnWrapper.visibility = if (authorized) View.VISIBLE else View.GONE

        // With progress showing, the button is hidden here and then hideLogoutProgress(authorized)
        // either shows it again (authorized) or hides the whole wrapper (guest).
        btnLogout.visibility = if (isProgressVisible) View.GONE else View.VISIBLE
        if (isProgressVisible) hideLogoutProgress(authorized)

        tvEditContacts.visibility = if (authorized) View.VISIBLE else View.GONE
        ivArrow.visibility = if (authorized) View.VISIBLE else View.GONE
        // The info area gets a click target only for authorized users; for guests it is only
        // marked not clickable.
        if (authorized) {
            infoContainer.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onEditContactsClicked()
                }
            })
        } else {
            infoContainer.isClickable = false
        }

    }

    override fun createPresenter(): ProfileHeaderPresenter {
        return presenter
    }

    /**
     * Swaps the logout button for the spinner and records the state, so a later setUpView ends the
     * progress.
     */
    override fun showLogoutProgress() {
        isProgressVisible = true
        btnLogout.visibility = View.GONE
        pvProgressLogout.visibility = View.VISIBLE
    }

    override fun setAuthorized(authorized: Boolean, socialNetwork: String) {
        this.authorized = authorized
        this.socialNetwork = socialNetwork
        setUpView()
    }

    /**
     * Reads authorized, so guests get the fake name and no social icon whatever the profile holds;
     * contactsFilled picks the label, true for edit and false for fill.
     */
    override fun setProfile(profile: Profile, contactsFilled: Boolean) {
        setUpUserName(profile.name)
        setUpUserAvatar(profile.photo)
        setUpSocialNetworkIcon()

        if (contactsFilled) {
            tvEditContacts.setText(R.string.edit_contacts)
        } else {
            tvEditContacts.setText(R.string.fill_contacts)
        }
    }

    /**
     * Guest gets the fake name, authorized with a null or blank name hides the field, otherwise
     * the real name shows.
     */
    private fun setUpUserName(name: String?) {
        if (!authorized) {
            tvName.visibility = VISIBLE
            tvName.text = FakeProfileData.getUserName(resources)
        } else if (name == null || name.isBlank()) {
            tvName.visibility = GONE
        } else {
            tvName.visibility = VISIBLE
            tvName.text = name
        }
    }

    private fun setUpUserAvatar(photo: String?) {
        // The same FakeProfileData avatar serves as placeholder while loading and as failure
        // image, and the result is clipped to a circle.
        ivAvatar.setImageURI(photo)

        ivAvatar.hierarchy.setPlaceholderImage(AppCompatResources.getDrawable(ivAvatar.context, FakeProfileData.avatarId))
        ivAvatar.hierarchy.setFailureImage(AppCompatResources.getDrawable(ivAvatar.context, FakeProfileData.avatarId))
        val roundingParams = RoundingParams.fromCornersRadius(5f)
        roundingParams.setRoundAsCircle(true)
        ivAvatar.hierarchy.roundingParams = roundingParams
    }

    /**
     * Hidden for guests; for authorized users it shows only when the socialNetwork key maps to a
     * nonzero resource.
     */
    fun setUpSocialNetworkIcon() {
        if (!authorized) {
            imgSocial.visibility = GONE
            return
        }

        val drawableResForSocialNetwork = getDrawableResForSocialNetwork()
        imgSocial.visibility = if (drawableResForSocialNetwork != 0) VISIBLE else GONE
        imgSocial.setImageDrawable(getSocialNetworkDrawable(drawableResForSocialNetwork))
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    /**
     * false hides both spinner and wrapper (user no longer logged in); true restores the logout
     * button in place of the spinner.
     */
    fun hideLogoutProgress(showLogoutButton: Boolean) {
        isProgressVisible = false
        if (!showLogoutButton) {
            pvProgressLogout.visibility = View.GONE
            logoutBtnWrapper.visibility = View.GONE
        } else {
            btnLogout.visibility = View.VISIBLE
            pvProgressLogout.visibility = View.GONE
        }
    }

    /**
     * Returns null for id 0, so imgSocial is cleared instead of loading an invalid resource.
     */
    fun getSocialNetworkDrawable(resId: Int): Drawable? {
        return if (resId == 0) {
            null
        } else AppCompatResources.getDrawable(context, resId)
    }

    /**
     * For example "google" gives R.drawable.ic_google, and any key not listed gives 0, which
     * setUpSocialNetworkIcon treats as no icon.
     */
    private fun getDrawableResForSocialNetwork(): Int {
        return when (socialNetwork) {
            "facebook" -> R.drawable.ic_facebook
            "google" -> R.drawable.ic_google
            "vk" -> R.drawable.ic_vkontakte
            "mail_ru" -> R.drawable.ic_mail
            "ok" -> R.drawable.ic_odnoklassniki
            "twitter" -> R.drawable.ic_twitter
            "wechat" -> R.drawable.ic_wechat
            "line" -> R.drawable.ic_line
            else -> 0
        }
    }
}
