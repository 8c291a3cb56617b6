/*
 * A text view for a gallery group's title, set straight from the bound string. create inflates
 * hl_view_gallery_title without attaching it to the parent and casts the root, so that layout's
 * root has to be this class or the cast throws.
 */
package com.calbelor.ui.screen.hotel.gallery.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R
import com.calbelor.ui.view.recycler.ItemView

/** A group's title in the gallery, such as "Hotel photos". */
class GalleryTitleView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs), ItemView<String> {

    override fun bindTo(model: String) {
        text = model
    }

    companion object {
        fun create(parent: ViewGroup): GalleryTitleView =
            LayoutInflater.from(parent.context).inflate(R.layout.hl_view_gallery_title, parent, false) as GalleryTitleView
    }
}
