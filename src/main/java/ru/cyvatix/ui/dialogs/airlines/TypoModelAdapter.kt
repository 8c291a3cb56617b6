/*
 * Shares the TypoModel instances in items with its caller. Ticking a row writes isChecked straight
 * into the model, so the dialog reads the user's choice from the same list, with no callback. Rows
 * are recycled, so each bind resets the checkbox fully.
 */
package ru.cyvatix.ui.dialogs.airlines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.airlines.model.TypoModel

/** The checkable rows of [AirlineTypoDialog]: a tap ticks or unticks the row's model. */
internal class TypoModelAdapter(
    private val items: List<TypoModel>
) : RecyclerView.Adapter<TypoModelAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_airlines_typo, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val checkBox: CheckBox = view.findViewById(R.id.checkBox)

        fun bind(item: TypoModel) {
            // Cleared first, so setting isChecked for the new item can't fire the previous item's
            // listener and overwrite a different model.
            checkBox.setOnCheckedChangeListener(null)
            checkBox.text = item.text
            checkBox.isChecked = item.isChecked
            // Attached last, so only the user's taps change the model.
            checkBox.setOnCheckedChangeListener { _, isChecked -> item.isChecked = isChecked }
        }
    }
}
