/*
 * A list row for one currency: its code as title, its name as subtitle, and a radio button showing
 * whether it is checked. Rows are inflated through create and then filled by bindTo.
 */
package com.calbelor.feature.profile.currency.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbelor.feature.profile.R
import com.calbelor.ui.view.recycler.ItemView

class CurrencyItemView(
  context: Context,
  attrs: AttributeSet
) : ConstraintLayout(context, attrs), ItemView<CurrencyItemModel> {

  companion object {

    fun create(parent: ViewGroup): CurrencyItemView {
      val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      // With attachToRoot false, the inflated root is returned unattached, so the cast succeeds
      // only if the layout's root element is this class.
      return layoutInflater.inflate(R.layout.hl_currency_item_view, parent, false) as CurrencyItemView
    }
  }

  override fun bindTo(model: CurrencyItemModel) {
    findViewById<TextView>(R.id.titleView).text = model.code
    findViewById<TextView>(R.id.subtitleView).text = model.name

    findViewById<RadioButton>(R.id.radioBtn).isChecked = model.checked
  }
}
