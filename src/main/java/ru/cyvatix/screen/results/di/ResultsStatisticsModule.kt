/*
 * Supplies TicketInfoStatesDataSource to the results components; @Reusable lets Dagger share an
 * instance it has created but does not promise exactly one.
 */
package ru.cyvatix.screen.results.di

import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource

@Module
object ResultsStatisticsModule {

    @JvmStatic
    @Provides
    @Reusable
    fun providesTicketStatesDataSource(): TicketInfoStatesDataSource =
        TicketInfoStatesDataSource()
}
