/*
 * Backs the card form row of a Groupie list. Text watchers, installed once when the view holder is
 * created, copy each field into an immutable PaymentCardModel. bind() writes that model back into
 * the fields and shows the current errors. Assigning errors later redraws them on the view bound
 * last. Because the state lives in the item and not in the view, a reused view always shows this
 * item's values.
 */
package cyvatix.flights.booking.assisted.payment.item

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.payment.model.PaymentCardErrors
import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel

/**
 * The card form: number, expiry, security code and cardholder. It keeps what was typed in [card]
 * (so input survives view recycling) and shows the validator's [errors] under the fields.
 */
class PaymentCardFormItem : Item<GroupieViewHolder>() {

    /**
     * The model is replaced and never mutated. Each keystroke produces a copy with one field
     * changed, and only the watchers assign it.
     */
    var card: PaymentCardModel = PaymentCardModel()
        private set

    var errors: PaymentCardErrors = PaymentCardErrors()
        set(value) {
            field = value
            boundView?.showErrors(value)
        }

    /**
     * Holds the view from the latest bind and stays null until the first one.
     */
    private var boundView: View? = null

    override fun getLayout(): Int = R.layout.item_assisted_booking_payment_card_form

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        val viewHolder = super.createViewHolder(itemView)
        // Watchers are added once per view, so rebinding does not stack them.
        itemView.watch(R.id.cardNumberTextInput) { card = card.copy(number = it) }
        itemView.watch(R.id.expirationDateTextInput) { card = card.copy(expirationDate = it) }
        itemView.watch(R.id.securityCodeTextInput) { card = card.copy(securityCode = it) }
        itemView.watch(R.id.cardholderNameTextInput) { card = card.copy(cardholderName = it) }
        return viewHolder
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.root
        boundView = view
        // Calling setText fires the watchers installed at creation, and each watcher copies the
        // same text back into card. Reading from this snapshot keeps all four fields taken from
        // the state as it was when bind started.
        val input = card
        view.input(R.id.cardNumberTextInput).editText?.setText(input.number)
        view.input(R.id.expirationDateTextInput).editText?.setText(input.expirationDate)
        view.input(R.id.securityCodeTextInput).editText?.setText(input.securityCode)
        view.input(R.id.cardholderNameTextInput).editText?.setText(input.cardholderName)
        view.showErrors(errors)
    }

    private fun View.showErrors(errors: PaymentCardErrors) {
        input(R.id.cardNumberTextInput).showError(errors.numberError, R.string.assisted_booking_payment_card_number_error)
        input(R.id.expirationDateTextInput).showError(errors.expirationDateError, R.string.assisted_booking_payment_card_expiration_date_error)
        input(R.id.securityCodeTextInput).showError(errors.securityCodeError, R.string.assisted_booking_payment_card_security_code_error)
        input(R.id.cardholderNameTextInput).showError(errors.cardholderNameError, R.string.assisted_booking_payment_cardholder_name_error)
    }

    private fun TextInputLayout.showError(hasError: Boolean, message: Int) {
        // A null error clears both the message and the layout's error state.
        error = if (hasError) context.getString(message) else null
    }

    private fun View.input(id: Int): TextInputLayout = findViewById(id)

    private fun View.watch(id: Int, onChanged: (String) -> Unit) {
        input(id).editText?.addTextChangedListener(object : TextWatcher {
            // A null Editable is stored as an empty string, so no model field is ever null.
            override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
