package ru.cyvatix.api.authorization

/** The account server's sign-in calls. */
interface AuthService
