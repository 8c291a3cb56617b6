package ru.cyvatix.screen.searchform.rootsearchform.presenter

import com.hannesdorfmann.mosby.mvp.MvpView

/** The root search form's view. */
interface SearchFormMvpView : MvpView
