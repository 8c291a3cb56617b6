/*
 * Renders flexible-direction subscription rows inside a list of AllSubscriptionsListItem, using an
 * AdapterDelegates delegate. isForViewType claims only SubscriptionFlexibleListItem entries.
 * onBindViewHolder does a full bind when there are no payloads, and otherwise does a partial
 * update from the first payload. Each ViewHolder wires its click, remove and update buttons once,
 * and these handlers read the holder's current item, so bind or update must run before any click
 * is handled.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_subscription_flexible.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.view.common.SubscriptionsSimpleFooterView
import ru.cyvatix.screen.subscriptions.view.PriceDiffTextView
import ru.cyvatix.utils.extentions.onSafeClick

class FlexibleSubscriptionAdapterDelegate(
  private val flexSubscriptionClickListener: (SubscriptionFlexibleListItem) -> Unit,
  private val flexSubscriptionRemoveListener: (SubscriptionFlexibleListItem) -> Unit,
  private val flexSubscriptionUpdateListener: (SubscriptionFlexibleListItem) -> Unit,
) : AbsListItemAdapterDelegate<SubscriptionFlexibleListItem, AllSubscriptionsListItem, FlexibleSubscriptionAdapterDelegate.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
    ViewHolder(
      LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_flexible, parent, false)
    )

  override fun isForViewType(
    item: AllSubscriptionsListItem,
    items: List<AllSubscriptionsListItem>,
    position: Int
  ) = item is SubscriptionFlexibleListItem

  /**
   * When payloads are present, payloads[0] must be a SubscriptionFlexibleListItem or the cast
   * throws ClassCastException. Any later payloads are ignored.
   */
  override fun onBindViewHolder(
    item: SubscriptionFlexibleListItem,
    holder: ViewHolder,
    payloads: List<Any>
  ) =
    if (payloads.isEmpty()) holder.bind(item)
    else holder.update(payloads[0] as SubscriptionFlexibleListItem)

  inner class ViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    LayoutContainer {

    override val containerView = itemView

    // The handlers are registered once per holder and read item at click time. A recycled holder
    // therefore reports whichever item it was last bound to, and a click before the first bind
    // would hit an uninitialized lateinit.
    init {
      content.onSafeClick {
        flexSubscriptionClickListener(item)
      }

      btnRemove.onSafeClick {
        flexSubscriptionRemoveListener(item)
      }

      btnUpdate.onSafeClick {
        flexSubscriptionUpdateListener(item)
      }
    }

    lateinit var item: SubscriptionFlexibleListItem
    fun bind(item: SubscriptionFlexibleListItem) {
      this.item = item
      // Applies the item's isActual flag to the price, diff, dates and divider views together.
      SubscriptionsViewUtils.setupActuality(
        listOf(
          priceProgress,
          subscriptionPrice,
          directionPriceDiff,
          subscriptionDates,
          bottomDivider
        ),
        item.isActual
      )
      // The badge looks the same for every flexible item, so it is set only in bind.
      subscriptionBadge.apply {
        backgroundTintList =
          ContextCompat.getColorStateList(context, R.color.green_500)
        text = context.getString(R.string.subscription_badge_flexible)
      }

      SubscriptionsViewUtils.setupDatesFlex(subscriptionDates, item.flexibleDbModel)
      SubscriptionsViewUtils.setupPrice(
        subscriptionPrice,
        subscriptionPriceUnknown,
        directionPriceDiff,
        item.flexibleDbModel.price,
        item.flexibleDbModel.priceDelta,
        1,
        priceProgress,
        item.status
      )
      subscriptionFooter.setStatus(item.status)
    }

    // Refreshes actuality, price and footer status but not the badge or dates. Those keep the
    // values from the last full bind, so a payload must not carry changed dates.
    fun update(item: SubscriptionFlexibleListItem) {
      this.item = item
      SubscriptionsViewUtils.setupActuality(
        listOf(
          priceProgress,
          subscriptionPrice,
          directionPriceDiff,
          subscriptionDates,
          bottomDivider
        ),
        item.isActual
      )
      SubscriptionsViewUtils.setupPrice(
        subscriptionPrice,
        subscriptionPriceUnknown,
        directionPriceDiff,
        item.flexibleDbModel.price,
        item.flexibleDbModel.priceDelta,
        1,
        priceProgress,
        item.status
      )
      subscriptionFooter.setStatus(item.status)
    }
  }
}
