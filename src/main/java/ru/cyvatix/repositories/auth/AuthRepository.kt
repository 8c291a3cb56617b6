package ru.cyvatix.repositories.auth

import ru.cyvatix.api.authorization.AuthService

/** The user's sign-in with the account server. */
class AuthRepository(authService: AuthService)
