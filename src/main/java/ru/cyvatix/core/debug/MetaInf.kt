package ru.cyvatix.core.debug

/**
 * The search's debug meta block, read by Gson from the chunk; no field of it is read.
 */
class MetaInf
