/*
 * Exposes the purchase browser's presenter; its Builder takes the app component and a
 * FragmentModule, and build() yields the component.
 */
package ru.cyvatix.screen.purchasebrowser

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

interface PurchaseBrowserComponent {

    val browserPresenter: PurchaseBrowserPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): PurchaseBrowserComponent
    }
}
