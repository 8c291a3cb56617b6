package com.calbelor.ui.screen.search

/** What the search screen shows: the search running, or its results as a list or on the map. */
sealed class State {

    object Progress : State()

    sealed class Results : State() {

        object List : Results()

        object Map : Results()
    }
}
