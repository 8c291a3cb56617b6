package cyvatix.flights.booking.assisted.util.rxbinding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.clicks
import cyvatix.flights.booking.assisted.util.addOnFocusChangeListener
import cyvatix.flights.booking.assisted.util.removeOnFocusChangeListener
import io.reactivex.Observable

/**
 * The field's text after each change, as a String; the text it holds at subscription is not sent.
 */
fun TextInputEditText.textChanges(): Observable<String> = Observable.create { emitter ->
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            emitter.onNext(s?.toString().orEmpty())
        }
    }
    addTextChangedListener(watcher)
    emitter.setCancellable { removeTextChangedListener(watcher) }
}

/**
 * Whether the field has focus, on each change. It shares the focus listener with an input mask
 * (see addOnFocusChangeListener), so neither replaces the other.
 */
fun TextInputEditText.focusChanges(): Observable<Boolean> = Observable.create { emitter ->
    val listener = View.OnFocusChangeListener { _, hasFocus -> emitter.onNext(hasFocus) }
    addOnFocusChangeListener(listener)
    emitter.setCancellable { removeOnFocusChangeListener(listener) }
}

/**
 * Taps on a field that opens a picker instead of taking typed text.
 */
fun TextInputEditText.textInputClicks(): Observable<Unit> = clicks()

/**
 * The checked state after each change made by the user or the code.
 */
fun CompoundButton.checkedChanges(): Observable<Boolean> = Observable.create { emitter ->
    setOnCheckedChangeListener { _, isChecked -> emitter.onNext(isChecked) }
    emitter.setCancellable { setOnCheckedChangeListener(null) }
}
