/*
 * Card view that shows a user's name, avatar, a badge for their social network, and a label that
 * asks to either fill or edit contacts. The layout is inflated once in init, so setData can find
 * the same child views on every call. The badge resource comes from
 * getDrawableResForSocialNetwork, where 0 means no badge; that value both hides the icon and
 * clears its drawable.
 */
package cyvatix.profile.old.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import cyvatix.profile.R
import cyvatix.profile.old.view.header.FakeProfileData
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

class ProfileInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : CardView(context, attrs) {

    init {
        inflate(context, R.layout.view_profile_info_card, this)
    }

    fun setData(name: String?, avatarUrl: String?, socialNetwork: String, contactsFilled: Boolean) {
        with(findViewById<TextView>(R.id.tvName)) {
            text = name
        }

        val drawableRes = getDrawableResForSocialNetwork(socialNetwork)
        findViewById<ImageView>(R.id.ivSocial).apply {
            // An unmatched network maps to 0, which hides the icon here and sets a null drawable
            // below, so no earlier badge stays visible.
            visibility = if (drawableRes == 0) View.GONE else View.VISIBLE
        }

        findViewById<ImageView>(R.id.ivSocial).setImageDrawable(getSocialNetworkDrawable(drawableRes))
        setUpUserAvatar(avatarUrl)

        if (contactsFilled) {
            findViewById<TextView>(R.id.tvEditContacts).setText(R.string.edit_contacts)
        } else {
            findViewById<TextView>(R.id.tvEditContacts).setText(R.string.fill_contacts)
        }
    }

    private fun setUpUserAvatar(avatarUrl: String?) {
        val simpleDraweeView = findViewById<SimpleDraweeView>(R.id.ivAvatar)
        simpleDraweeView.setImageURI(avatarUrl)

        // The same local drawable serves as the loading placeholder and the failure image, so a
        // null or broken URL still shows an avatar.
        val placeholder =
            AppCompatResources.getDrawable(simpleDraweeView.context, FakeProfileData.getAvatarId())
        simpleDraweeView.hierarchy.setPlaceholderImage(placeholder)
        simpleDraweeView.hierarchy.setFailureImage(placeholder)
        // The params are set to round as a circle after being created with a 5f corner radius.
        val rounding = RoundingParams.fromCornersRadius(5f)
        rounding.setRoundAsCircle(true)
        simpleDraweeView.hierarchy.roundingParams = rounding
    }

    fun getSocialNetworkDrawable(resId: Int): Drawable? =
        if (resId == 0) null else AppCompatResources.getDrawable(context, resId)

    /**
     * Exact, case-sensitive match on the network code; any other value returns 0, which callers
     * read as no icon.
     */
    fun getDrawableResForSocialNetwork(socialNetwork: String): Int =
        when (socialNetwork) {
            "vk" -> R.drawable.ic_vkontakte
            "ok" -> R.drawable.ic_odnoklassniki
            "mail_ru" -> R.drawable.ic_mail
            "google" -> R.drawable.ic_google
            "wechat" -> R.drawable.ic_wechat
            "facebook" -> R.drawable.ic_facebook
            "line" -> R.drawable.ic_line
            "twitter" -> R.drawable.ic_twitter
            else -> 0
        }

}
