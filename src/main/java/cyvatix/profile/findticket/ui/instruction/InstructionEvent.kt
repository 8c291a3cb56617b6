/*
 * One-shot messages for the instruction screen: copy confirmations, a network failure, and the
 * email a sent instruction reached.
 */
package cyvatix.profile.findticket.ui.instruction

sealed class InstructionEvent {
    object OrderNumberIsCopied : InstructionEvent()
    object NetworkError : InstructionEvent()
    object PhoneNumberIsCopied : InstructionEvent()
    /**
     * Carries the copied order number, so the message can show it.
     */
    data class CodeIsCopied(val orderNumber: String) : InstructionEvent()
    data class InstructionIsSent(val email: String) : InstructionEvent()
}
