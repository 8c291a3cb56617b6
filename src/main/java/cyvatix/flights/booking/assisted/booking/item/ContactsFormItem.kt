/*
 * Keeps the contacts form's values and error flags as item state and keeps them in sync with two
 * text inputs. Typing flows through the text watchers into _contacts, whose observable delegate
 * reports each new ContactsModel to the listener, and into _errors, which is read from each
 * input's hasError. bind writes the stored state back into the views. setContacts and setErrors
 * let the owner replace that state and request a rebind through notifyChanged. Input types and
 * watchers are installed once per view holder in createViewHolder, not on each bind.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.booking.model.ContactsModel

import com.smartlook.sdk.smartlook.Smartlook
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.item_assisted_booking_contacts_form.view.emailTextInput
import kotlinx.android.synthetic.main.item_assisted_booking_contacts_form.view.phoneNumberTextInput

internal class ContactsFormItem(
    contacts: ContactsModel,
    contactsChangeListener: (ContactsModel) -> Unit
) : Item() {
    /**
     * Every assignment calls the listener, even one that sets an equal value. This includes the
     * watcher updates fired by setText during bind.
     */
    private var _contacts: ContactsModel by Delegates.observable(contacts) { _, _, newContacts ->
        contactsChangeListener(newContacts)
    }
    /**
     * Starts with no errors, and setContacts returns it to this state.
     */
    private var _errors: ContactsFormErrors =
        ContactsFormErrors(
            emailError = false,
            phoneNumberError = false
        )

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        val viewHolder = super.createViewHolder(itemView)

        viewHolder.containerView.emailTextInput.setInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
        )
        // afterTextChanged also fires when bind calls setText, so the email value and its error
        // flag are read again at that point.
        viewHolder.containerView.emailTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                _contacts = _contacts.copy(
                    email = s.toString()
                )
                _errors = _errors.copy(
                    emailError = viewHolder.containerView.emailTextInput.hasError()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewHolder.containerView.phoneNumberTextInput.setInputType(InputType.TYPE_CLASS_PHONE)
        viewHolder.containerView.phoneNumberTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                _contacts = _contacts.copy(
                    phoneNumber = s.toString()
                )
                _errors = _errors.copy(
                    phoneNumberError = viewHolder.containerView.phoneNumberTextInput.hasError()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The edit fields sit at child index 2 of each input layout
        Smartlook.registerWhitelistedViews(
            listOf(
                viewHolder.containerView.emailTextInput.getChildAt(2) as EditText,
                viewHolder.containerView.phoneNumberTextInput.getChildAt(2) as EditText
            )
        )

        return viewHolder
    }

    override fun getLayout(): Int = R.layout.item_assisted_booking_contacts_form

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.setUpForm(_contacts, _errors)
    }

    /**
     * Declared as an extension so containerView is in scope. A false flag leaves the input's error
     * display unchanged here.
     */
    private fun GroupieViewHolder.setUpForm(contacts: ContactsModel, errors: ContactsFormErrors) = with(containerView) {
        emailTextInput.setText(contacts.email)
        phoneNumberTextInput.setText(contacts.phoneNumber)

        if (errors.emailError) {
            emailTextInput.showError()
        }
        if (errors.phoneNumberError) {
            phoneNumberTextInput.showError()
        }

        // The setText calls above fire the watchers, which may overwrite _errors with hasError
        // results. This line restores the flags that were passed in.
        _errors = errors
    }

    /**
     * Returns early on equal contacts, with no error reset and no rebind. For example, setting the
     * same email and phone again keeps any shown errors.
     */
    fun setContacts(contacts: ContactsModel) {
        if (contacts == _contacts) {
            return
        }
        _contacts = contacts
        // Different contacts clear both error flags before the rebind.
        _errors = ContactsFormErrors(false, false)
        notifyChanged()
    }

    /**
     * Replaces the flags without comparing them to the current ones and always requests a rebind.
     */
    fun setErrors(errors: ContactsFormErrors) {
        _errors = errors
        notifyChanged()
    }
}
