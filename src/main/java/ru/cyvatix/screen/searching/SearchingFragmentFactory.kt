package ru.cyvatix.screen.searching

import androidx.fragment.app.Fragment
import ru.cyvatix.di.AppComponent
import ru.cyvatix.ui.fragment.BaseMapMvpFragment

/** The searching screen for this device: with its map where the maps service is there, without it elsewhere. */
object SearchingFragmentFactory {

    fun createFragment(): Fragment =
        if (BaseMapMvpFragment.canShowMap(AppComponent.get().application())) SearchingFragment() else SimpleSearchingFragment()
}
