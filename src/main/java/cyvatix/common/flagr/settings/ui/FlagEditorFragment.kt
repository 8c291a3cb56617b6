/*
 * Hosts an editor screen for a single Flag. It seeds three editor items from an optional starting
 * flag, shows them through FlagEditorAdapter, and on save rebuilds a Flag from the items' current
 * values. validate then checks the rebuilt flag. A valid one goes to the onFlagEdited callback,
 * while a failing one produces a short toast naming the first problem found. Instances come from
 * Factory.create, which sets the starting flag and the callback as plain fields rather than
 * fragment arguments.
 */
package cyvatix.common.flagr.settings.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.flagr.settings.R
import cyvatix.common.flagr.settings.domain.entity.Flag
import cyvatix.common.flagr.settings.domain.entity.FlagKey
import cyvatix.common.flagr.settings.domain.entity.VariantKey
import cyvatix.common.flagr.settings.presentation.editor.FlagEditorAdapter
import cyvatix.common.flagr.settings.presentation.editor.item.SingleFieldItem
import cyvatix.common.flagr.settings.presentation.editor.item.VariantAttachmentItem
import cyvatix.common.ui.util.MonkeySafeClickListener

internal class FlagEditorFragment : Fragment(R.layout.fragment_flag_editor) {

    /**
     * Null means a new flag: both key fields start as empty strings and the attachment as an empty
     * map.
     */
    private var initialFlag: Flag? = null
    /**
     * Set only by Factory.create; if it was never set, a save of a valid flag throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onFlagEdited: (Flag) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and with it the unsaved initialFlag and callback fields, across
        // configuration changes instead of recreating it without them.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val flagKeyItem = SingleFieldItem(
            label = getString(R.string.flagr_settings_flag),
            initialValue = initialFlag?.key?.value ?: "",
        )
        val variantKeyItem = SingleFieldItem(
            label = getString(R.string.flagr_settings_variant),
            initialValue = initialFlag?.variantKey?.value ?: "",
        )
        val variantAttachmentItem = VariantAttachmentItem(
            initialAttachment = initialFlag?.attachment ?: emptyMap(),
        )

        val adapter = FlagEditorAdapter(
            flagKeyItem = flagKeyItem,
            variantKeyItem = variantKeyItem,
            variantAttachmentItem = variantAttachmentItem,
        )
        // The items are rebuilt from initialFlag on every view creation, so values typed into an
        // earlier view are not carried into the new items.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        requireView().findViewById<Button>(R.id.saveButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                handleSaveButtonClick(adapter)
            }
        })
    }

    /**
     * Reads the items when the click happens, so the new flag reflects what the user has typed
     * rather than the initial values.
     */
    fun handleSaveButtonClick(adapter: FlagEditorAdapter) {
        val newFlag = Flag(
            key = FlagKey(adapter.flagKeyItem.actualValue),
            variantKey = VariantKey(adapter.variantKeyItem.actualValue),
            attachment = adapter.variantAttachmentItem.actualAttachment,
        )

        when (val validationResult = validate(newFlag)) {
            FlagValidationResult.Success -> onFlagEdited.invoke(newFlag)
            is FlagValidationResult.Error -> showValidationError(validationResult)
        }
    }

    fun showValidationError(error: FlagValidationResult.Error) {
        val errorMessage = when (error) {
            FlagValidationResult.Error.InvalidAttachmentError ->
                getString(R.string.flagr_settings_error_invalid_attachment)
            FlagValidationResult.Error.InvalidFlagKeyError ->
                getString(R.string.flagr_settings_error_invalid_flag_key)
            FlagValidationResult.Error.InvalidVariantKeyError ->
                getString(R.string.flagr_settings_error_invalid_variant_key)
        }
        // The toast uses the fragment's context, so this must run while the fragment is attached.
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. A flag with a blank key
     * and a blank attachment value yields InvalidAttachmentError. Blank means empty or whitespace
     * only, so a key of "  " fails.
     */
    fun validate(flag: Flag): FlagValidationResult {
        val isAttachmentValid = flag.attachment.entries.none { it.key.isBlank() || it.value.isBlank() }

        return when {
            !isAttachmentValid -> FlagValidationResult.Error.InvalidAttachmentError
            flag.key.value.isBlank() -> FlagValidationResult.Error.InvalidFlagKeyError
            flag.variantKey.value.isBlank() -> FlagValidationResult.Error.InvalidVariantKeyError
            else -> FlagValidationResult.Success
        }
    }

    /**
     * Success and each Error are singleton objects, so the when expressions above match them by
     * identity and, being sealed, need no else branch.
     */
    sealed class FlagValidationResult {
        object Success : FlagValidationResult()

        sealed class Error : FlagValidationResult() {
            object InvalidFlagKeyError : Error()
            object InvalidVariantKeyError : Error()
            object InvalidAttachmentError : Error()
        }
    }

    companion object Factory {
        fun create(
            initialFlag: Flag?,
            onFlagEdited: (Flag) -> Unit,
        ): FlagEditorFragment {
            return FlagEditorFragment().also {
                it.initialFlag = initialFlag
                it.onFlagEdited = onFlagEdited
            }
        }
    }
}
