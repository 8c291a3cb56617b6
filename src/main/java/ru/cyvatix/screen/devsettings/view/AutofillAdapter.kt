/*
 * Lists autofill entries in a RecyclerView: each row shows the entry's name, and a tap hands that
 * entry to the AutofillClickListener given at construction. The list is fixed when the adapter is
 * built, so getItemCount stays its size.
 */
package ru.cyvatix.screen.devsettings.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.api.autofill.AutofillData
import ru.cyvatix.base.R

/** The developer settings' autofill gates: one row a gate, by name; a tap picks the gate. */
class AutofillAdapter(
    private val items: List<AutofillData>,
    private val listener: AutofillClickListener
) : RecyclerView.Adapter<AutofillAdapter.ViewHolder>() {

    interface AutofillClickListener {
        fun onAutofillSelect(autofillData: AutofillData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_autofill, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // The click listener is set on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener { listener.onAutofillSelect(item) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvAutofillName)
    }
}
