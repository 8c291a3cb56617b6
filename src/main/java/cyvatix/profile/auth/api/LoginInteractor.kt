package cyvatix.profile.auth.api

import android.app.Activity
import android.content.Intent
import io.reactivex.Single

/**
 * Signs the user in through a social network and tells which networks can be used.
 */
interface LoginInteractor {

    /**
     * Codes of the social networks the user can sign in with ("google", "facebook", "twitter",
     * "vk", "ok", "mail_ru", "line", "wechat"), the most relevant first.
     */
    fun getAuthVariants(): List<String>

    /** Address of the sign-in rules and privacy policy page. */
    fun getRulesUrl(): String

    /**
     * Signs in with the social network [socialNetworkCode], starting its sign-in screens from
     * [activity]. [referringScreen] names the screen the user came from, for statistics. The
     * result arrives once the network's screens report back through [onActivityResult].
     */
    fun login(activity: Activity, socialNetworkCode: String, referringScreen: String): Single<LoginResult>

    /** Hands a result of the social network's sign-in screens to the running [login]. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
