package ru.cyvatix.screen.agencies.params

import java.io.Serializable

/** What the agencies screen is opened for; kept in the fragment's arguments. */
interface AgenciesInitialParams : Serializable
