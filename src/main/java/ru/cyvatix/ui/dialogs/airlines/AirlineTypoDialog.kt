/*
 * Shows a checklist dialog of fixed airline-description problems and passes the checked ones to a
 * caller as one string. The base class inflates the frame and buttons, and onCreateView adds a
 * list layout into it. onViewCreated loads the string array into TypoModel items and binds them to
 * TypoModelAdapter. The positive button joins the checked items and passes them to sendListener.
 */
package ru.cyvatix.ui.dialogs.airlines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.airlines.model.TypoModel
import ru.cyvatix.ui.dialogs.base.AsAlertDialog

class AirlineTypoDialog : AsAlertDialog() {

    companion object {

        /**
         * The callback is kept only in a field, not in the arguments bundle. A null listener means
         * the joined result is dropped.
         */
        fun create(sendListener: ((String) -> Unit)?): AirlineTypoDialog {
            return AirlineTypoDialog().apply {
                this.sendListener = sendListener
            }
        }
    }

    /**
     * Filled by setupItems in onViewCreated and passed by reference to the adapter, so
     * onPositiveButtonClick reads the same objects the list shows.
     */
    private lateinit var items: List<TypoModel>

    private var sendListener: ((String) -> Unit)? = null
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        // Called first so that rootView exists before setCustomView puts the list layout into the
        // base container.
        val view = super.onCreateView(inflater, container, savedState)
        val customView = inflater.inflate(R.layout.dialog_content_list, container, false)
        setCustomView(customView)
        recyclerView = customView.findViewById(R.id.rvItemsRecycler)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.typo_dialog_title)
        setPositiveBtnText(R.string.btn_send)
        // Must run before the adapter is created, because items is lateinit and the adapter
        // receives it.
        setupItems()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = TypoModelAdapter(items)
        setupRecyclerView(recyclerView)

    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        // Each checked item's text is followed by a newline. For example, checked items A and C
        // give A, newline, C, newline. With nothing checked the result is an empty string, and the
        // listener is still invoked.
        val result = buildString {
            items.forEach {
                if (it.isChecked) {
                    append(it.text)
                    append("\n")
                }
            }
        }
        sendListener?.invoke(result)
    }

    private fun setupItems() {
        items = resources.getStringArray(R.array.airline_info_wrong_description).map {
            TypoModel(text = it)
        }.toList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
