/*
 * Shows the passenger's documents in a RecyclerView, each row holding the name and the document's
 * type and number, and passes a tapped row's document to the callback given at construction.
 * ListAdapter diffs each submitted list against the previous one with DIFF, so rows keyed by the
 * same document number are rebound in place rather than removed and re-added.
 */
package cyvatix.flights.booking.assisted.passengerform.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel

/** The profile's documents that fit the passenger: a tap fills the form with one. */
internal class DocumentsAdapter(
    private val onDocumentSelected: (PassengerFormModel.Document) -> Unit
) : ListAdapter<PassengerFormModel.Document, DocumentsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_assisted_booking_document, parent, false)
        return ViewHolder(view).apply {
            // The listener is set once per holder here rather than in onBindViewHolder, and it
            // reads adapterPosition at tap time, so it gives the document the holder shows now
            // even after later list updates moved it.
            view.setOnClickListener { onDocumentSelected(getItem(adapterPosition)) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(document: PassengerFormModel.Document) {
            // Null parts are dropped before joining, so a document with last name IVANOV, first
            // name IVAN and no second name shows "IVANOV IVAN".
            itemView.findViewById<TextView>(R.id.nameView).text =
                listOfNotNull(document.lastName, document.firstName, document.secondName).joinToString(" ")
            // The type's label comes from the enum's string resource, followed by a space and the
            // number.
            itemView.findViewById<TextView>(R.id.documentView).text =
                "${itemView.context.getString(document.documentType.string)} ${document.documentNumber}"
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<PassengerFormModel.Document>() {
            // Identity is the document number alone, so two documents with equal numbers but
            // different types count as one item.
            override fun areItemsTheSame(oldItem: PassengerFormModel.Document, newItem: PassengerFormModel.Document) =
                oldItem.documentNumber == newItem.documentNumber

            // Data-class equality, so a change to any field rebinds the row.
            override fun areContentsTheSame(oldItem: PassengerFormModel.Document, newItem: PassengerFormModel.Document) =
                oldItem == newItem
        }
    }
}
