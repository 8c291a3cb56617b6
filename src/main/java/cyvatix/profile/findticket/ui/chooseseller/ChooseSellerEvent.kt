/*
 * The one-shot error the seller view model emits when loading the sellers or the instruction
 * fails.
 */
package cyvatix.profile.findticket.ui.chooseseller

sealed class ChooseSellerEvent {
    object UnknownError : ChooseSellerEvent()
}
