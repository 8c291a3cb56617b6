package cyvatix.explore.direction.offers.view.di

import cyvatix.explore.direction.offers.view.DirectionOffersArgs

/** The layover filters the direction offers screen opens with, from its args. */
object DirectionOffersModule {

    @JvmStatic
    fun provideIsDirect(args: DirectionOffersArgs): Boolean = args.isDirect

    @JvmStatic
    fun provideIsConvenient(args: DirectionOffersArgs): Boolean = args.isConvenient
}
