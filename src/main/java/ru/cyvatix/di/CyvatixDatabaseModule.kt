/*
 * Serves the feature DAOs through a DatabaseApi that is built in place as an anonymous object.
 * Each DAO is an empty anonymous implementation stored in a field of that object, and the four DAO
 * providers only ask the DatabaseApi they are given for the matching DAO. Each DAO provider takes
 * a DatabaseApi as its argument, so provideDatabase has to run first.
 */
package ru.cyvatix.di

import android.app.Application
import cyvatix.common.database.DatabaseApi
import cyvatix.common.database.feature.flights.booking.FlightsBookingInfoDao
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import cyvatix.common.database.feature.profile.findticket.FindTicketFinalInstructionDao
import cyvatix.common.database.feature.profile.findticket.FindTicketSessionEventLogDao

/**
 * The feature database and its DAOs, handed out through the CyvatixDatabaseModule_*Factory
 * classes. No caller in the build reads or writes a row yet (the find-ticket flow waits), so the
 * DAOs hold no tables and no database file is opened.
 */
object CyvatixDatabaseModule {

    /**
     * Each call builds a new DatabaseApi with four new DAOs, and the Application argument is not
     * read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun provideDatabase(application: Application): DatabaseApi = object : DatabaseApi {
        // Held as fields, so repeated accessor calls on one DatabaseApi return the same DAO
        // instance.
        private val contactSupportHistoryDao = object : FindTicketContactSupportHistoryDao {}
        private val finalInstructionDao = object : FindTicketFinalInstructionDao {}
        private val flightsBookingInfoDao = object : FlightsBookingInfoDao {}
        private val sessionEventLogDao = object : FindTicketSessionEventLogDao {}
        override fun findTicketContactSupportHistoryDao() = contactSupportHistoryDao
        override fun findTicketFinalInstructionDao() = finalInstructionDao
        override fun flightsBookingInfoDao() = flightsBookingInfoDao
        override fun findTicketSessionEventLogDao() = sessionEventLogDao
    }

    /**
     * Returns whatever DAO the given DatabaseApi holds; with the one built above, that is the same
     * instance on every call.
     */
    @JvmStatic
    fun providesFindTicketContactSupportHistoryDao(databaseApi: DatabaseApi): FindTicketContactSupportHistoryDao =
        databaseApi.findTicketContactSupportHistoryDao()

    @JvmStatic
    fun providesFindTicketFinalInstructionDao(databaseApi: DatabaseApi): FindTicketFinalInstructionDao =
        databaseApi.findTicketFinalInstructionDao()

    @JvmStatic
    fun providesFlightsBookingInfoDao(databaseApi: DatabaseApi): FlightsBookingInfoDao =
        databaseApi.flightsBookingInfoDao()

    @JvmStatic
    fun providesSessionEventLogDao(databaseApi: DatabaseApi): FindTicketSessionEventLogDao =
        databaseApi.findTicketSessionEventLogDao()
}
