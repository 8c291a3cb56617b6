/*
 * Holds one shared profile component, built from the app component and a fragment module wrapping
 * the given fragment.
 */
package cyvatix.profile.old.dependency

import androidx.fragment.app.Fragment

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

object ProfileComponentHolder {

  /**
   * Null until createComponent runs and again after destroyComponent; each createComponent call
   * replaces any earlier instance.
   */
  var profileComponent: ProfileComponent? = null
    private set

  fun createComponent(cyvatixComponent: AppComponent, fragment: Fragment) {
    profileComponent = DaggerProfileComponent.builder()
      .appComponent(cyvatixComponent)
      .fragmentModule(FragmentModule(fragment))
      .build()
  }

  fun destroyComponent() {
    profileComponent = null
  }
}
