/*
 * A function object that returns the current profile component, so calling it before init throws.
 */
package cyvatix.profile

@Suppress("unused")
private object ProfileFeatureComponentProvider : () -> ProfileFeatureComponent {
  override fun invoke(): ProfileFeatureComponent {
    return ProfileFeatureComponent.get()
  }
}
