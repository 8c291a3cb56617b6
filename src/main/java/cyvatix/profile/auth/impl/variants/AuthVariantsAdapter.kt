/*
 * Shows a list of sign-in codes as IconizedButton rows built in code and reports the tapped code
 * through the constructor callback. setItems diffs the old and new lists with
 * AuthVariantsDiffCallback and dispatches the changes. onCreateViewHolder sizes and spaces each
 * button, and onBindViewHolder hands the code to ViewHolder.bind, which looks up its AuthVariant
 * and styles the button. A code with no matching entry makes bind return without touching the row.
 */
package cyvatix.profile.auth.impl.variants

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.widget.iconizedbutton.IconizedButton
import cyvatix.profile.auth.impl.R

internal class AuthVariantsAdapter(
  private val onSocialNetworkSelected: (String) -> Unit
) : RecyclerView.Adapter<AuthVariantsAdapter.ViewHolder>() {

  private var items = emptyList<String>()

  fun setItems(value: List<String>) {
    // The diff is computed against the current list before that list is replaced, and updates are
    // dispatched only after the new list is stored, so the RecyclerView sees the new size; for
    // example, old [google, vk] and new [vk] yields one removal at position 0.
    val diffResult = DiffUtil.calculateDiff(AuthVariantsDiffCallback(items, value))
    items = value
    diffResult.dispatchUpdatesTo(this)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val context = parent.context
    val iconizedButton = IconizedButton(context, null)
    val indent = iconizedButton.resources.getDimensionPixelSize(R.dimen.indent_xs)
    val buttonLayoutParams = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      iconizedButton.resources.getDimensionPixelSize(R.dimen.auth_variant_button_height)
    ).apply {
      // Half an indent above and below each button adds up to a full indent between neighbours;
      // with an indent of 8px each button gets 4px top and bottom, so rows sit 8px apart.
      setMargins(indent, indent / 2, indent, indent / 2)
    }
    iconizedButton.layoutParams = buttonLayoutParams
    iconizedButton.setIconMargin(indent)
    iconizedButton.elevation = iconizedButton.resources.getDimensionPixelSize(R.dimen.elevation_xs).toFloat()
    return ViewHolder(iconizedButton, onSocialNetworkSelected)
  }

  override fun getItemCount(): Int =
    items.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  internal class ViewHolder(
    view: View,
    val onSocialNetworkSelected: (String) -> Unit
  ) : RecyclerView.ViewHolder(view) {

    fun bind(code: String) {
      val variant = when (code) {
        "google" -> AuthVariant.GOOGLE
        "facebook" -> AuthVariant.FACEBOOK
        "twitter" -> AuthVariant.TWITTER
        "vk" -> AuthVariant.VK
        "ok" -> AuthVariant.OK
        "mail_ru" -> AuthVariant.MAIL_RU
        "line" -> AuthVariant.LINE
        "wechat" -> AuthVariant.WE_CHAT
        else -> return
      }
      setUp(
        socialNetworkCode = code,
        title = variant.titleRes,
        icon = variant.iconRes,
        backgroundRes = variant.backgroundRes,
        textColor = variant.textColorRes ?: R.color.white
      )
    }

    private fun setUp(
      socialNetworkCode: String,
      @StringRes title: Int,
      @DrawableRes icon: Int,
      @DrawableRes backgroundRes: Int,
      @ColorRes textColor: Int
    ) {
      // The cast relies on onCreateViewHolder creating an IconizedButton for every holder.
      with(itemView as IconizedButton) {
        isAllCaps = true
        setBackgroundResource(backgroundRes)
        setTextColor(ContextCompat.getColor(context, textColor))
        setText(title)
        setIconResource(icon)
        // A new listener is set on each bind, so a recycled row reports the code it was bound to
        // last.
        setOnClickListener(
          object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
              onSocialNetworkSelected(socialNetworkCode)
            }
          }
        )
      }
    }
  }

  internal class AuthVariantsDiffCallback(
    val oldList: List<String>,
    val newList: List<String>
  ) : DiffUtil.Callback() {

    override fun getOldListSize(): Int =
      oldList.size

    override fun getNewListSize(): Int =
      newList.size

    /**
     * Codes are compared by plain string equality for both identity and contents, so a code
     * present in both lists is only ever moved, never redrawn as changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
      oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
      oldList[oldItemPosition] == newList[newItemPosition]
  }
}
