package ru.cyvatix.ottoevents.profile

/**
 * Posted when the server rejects a request because the user's authorization is missing or expired.
 */
class UnauthorizedEvent
