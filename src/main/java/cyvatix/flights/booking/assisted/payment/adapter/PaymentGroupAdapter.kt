/*
 * Builds the payment screen's list adapter from four ready-made Groupie items supplied by the
 * caller, each shown as one row.
 */
package cyvatix.flights.booking.assisted.payment.adapter

import cyvatix.flights.booking.assisted.payment.item.OrderItem
import cyvatix.flights.booking.assisted.payment.item.PayButtonItem
import cyvatix.flights.booking.assisted.payment.item.PaymentCardFormItem
import cyvatix.flights.booking.assisted.payment.item.PurchaseAgreementItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class PaymentGroupAdapter(
    val orderItem: OrderItem,
    val paymentCardFormItem: PaymentCardFormItem,
    val payButtonItem: PayButtonItem,
    val purchaseAgreementItem: PurchaseAgreementItem
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Insertion order fixes row order: order summary, card form, pay button, then purchase
     * agreement, each added once at construction.
     */
    init {
        add(orderItem)
        add(paymentCardFormItem)
        add(payButtonItem)
        add(purchaseAgreementItem)
    }
}
