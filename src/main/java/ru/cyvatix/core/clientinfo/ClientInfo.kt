package ru.cyvatix.core.clientinfo

/** The client's description that requests carry. */
class ClientInfo
