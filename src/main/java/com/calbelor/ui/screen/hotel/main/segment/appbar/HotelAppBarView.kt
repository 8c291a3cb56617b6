/*
 * Hotel screen app bar showing the hotel name, stars or property type, and favorite and share
 * buttons. Clicks go out as HotelScreenActions through a relay exposed by observeUiActions. bindTo
 * ignores a model equal to the last one, hides the title area for Empty and fills it for Content,
 * then stores the model so fillData can spot favorite switching on.
 */
package com.calbelor.ui.screen.hotel.main.segment.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.api.model.PropertyType
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.hotel.main.HotelScreenActions
import com.calbelor.ui.utils.kotlin.propertyName
import com.calbelor.ui.view.appbar.AppBar
import com.calbelor.utils.AndroidUtils
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlin.math.max

class HotelAppBarView(context: Context, attributeSet: AttributeSet) : AppBar(context, attributeSet) {

  /**
   * A PublishRelay delivers each click only to subscribers present at that moment; nothing is
   * replayed.
   */
  val appBarActions = PublishRelay.create<Any>()

  /**
   * The last bound model. bindTo updates it only after fillData, because fillData compares the new
   * model with it.
   */
  var appBarModel: HotelAppBarModel = HotelAppBarModel.Empty

  init {
    inflate(context, R.layout.hl_hotel_appbar_view, this)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The title area starts invisible, keeping its space, until a Content model is bound.
    hideViews()
    findViewById<ImageButton>(R.id.favoritesBtn).setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        // A fully transparent favorites button ignores clicks, so it can be hidden by alpha
        // without sending OnFavoriteClick.
        if (findViewById<ImageButton>(R.id.favoritesBtn).alpha > 0f) {
          appBarActions.accept(HotelScreenActions.OnFavoriteClick)
        }
      }
    })
    findViewById<ImageButton>(R.id.shareHotelBtn).setOnClickListener(object : MonkeySafeClickListener() {
      override fun onSafeClick(v: View) {
        appBarActions.accept(HotelScreenActions.OnShareClick)
      }
    })
    // Whether the share button is shown comes from a build flag and is set once, at inflation.
    findViewById<ImageButton>(R.id.shareHotelBtn).visibility =
      if (ApplicationComponent.get().buildInfo().sharingHotelsEnabled) View.VISIBLE else View.GONE
  }

  fun observeUiActions(): Observable<Any> = appBarActions

  fun bindTo(model: HotelAppBarModel) {
    if (appBarModel == model) return
    when (model) {
      is  HotelAppBarModel.Empty -> {
        hideViews()
      }
      is HotelAppBarModel.Content -> {
        fillData(model)
      }
    }
    appBarModel = model
  }

  fun fillData(model: HotelAppBarModel.Content) {
    // The centered name and stars block is shown only on phones.
    findViewById<LinearLayout>(R.id.centerContentContainer).visibility =
      if (AndroidUtils.isPhone(context)) View.VISIBLE else View.GONE
    findViewById<TextView>(R.id.collapsedTitle).visibility = View.VISIBLE
    findViewById<TextView>(R.id.expandedTitle).text = model.hotelName
    findViewById<TextView>(R.id.collapsedTitle).text = model.hotelName
    findViewById<ImageButton>(R.id.favoritesBtn).isSelected = model.isFavorite
    fillStars(model)
    val appPreferences = ApplicationComponent.get().appPreferences()
    // The "added to favorites" toast is shown only once
    if ((appBarModel as? HotelAppBarModel.Content)?.isFavorite == false
      && model.isFavorite
      && !appPreferences.addToFavoriteToastShown.get()) {
      // The flag is set before showing, so the toast appears once: Content(isFavorite=false)
      // followed by Content(isFavorite=true) shows it, and a later false-to-true pair does not.
      appPreferences.addToFavoriteToastShown.set(true)
      Toasts.showHotelAddedToFavorites(context)
    }
  }

  fun fillStars(model: HotelAppBarModel.Content) {
    findViewById<TextView>(R.id.propertyTypeView).text = model.propertyType.propertyName(resources)
    // numStars is at least 5, so 3 hotel stars still draws five stars, while 7 draws seven.
    findViewById<RatingBar>(R.id.hotelStarsView).numStars = max(5, model.hotelStars)
    findViewById<RatingBar>(R.id.hotelStarsView).progress = model.hotelStars
    // Exactly one of the type label and the rating bar is visible. Zero stars shows the property
    // type name, except for OTHER, which shows the rating bar instead.
    findViewById<TextView>(R.id.propertyTypeView).visibility =
      if (model.hotelStars == 0 && model.propertyType != PropertyType.Extended.OTHER) View.VISIBLE else View.GONE
    findViewById<RatingBar>(R.id.hotelStarsView).visibility =
      if (model.hotelStars != 0 || model.propertyType == PropertyType.Extended.OTHER) View.VISIBLE else View.GONE
  }

  fun hideViews() {
    findViewById<LinearLayout>(R.id.centerContentContainer)
      .visibility = View.INVISIBLE
    findViewById<TextView>(R.id.collapsedTitle).visibility = View.INVISIBLE
  }

  fun setCollapsingProgress(progress: Float) {
    // At progress 0 the center block is opaque and the collapsed title invisible; at 0.25 their
    // alphas are 0.75 and 0.25.
    findViewById<LinearLayout>(R.id.centerContentContainer).alpha = 1 - progress
    findViewById<TextView>(R.id.collapsedTitle).alpha = progress
  }
}
