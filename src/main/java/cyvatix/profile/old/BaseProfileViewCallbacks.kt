package cyvatix.profile.old

import android.os.Parcelable

/** A screen of the profile's back stack (a view that [cyvatix.profile.old.backstack.ScreenInfo] builds by its class name). */
interface BaseProfileViewCallbacks {
    fun getTitle(): String
    fun getLandscapeMenuItemId(): Int
    fun saveState(): Parcelable?
    fun restoreState(savedState: Parcelable)
    fun onViewAttached(profileFragment: ProfileFragment)
    fun onViewDetached(profileFragment: ProfileFragment)
}
