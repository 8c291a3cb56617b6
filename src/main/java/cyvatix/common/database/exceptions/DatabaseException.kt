package cyvatix.common.database.exceptions

/**
 * Wraps a failed database call (usually a java.sql.SQLException) so DAO callers handle one type.
 * Unchecked, so Kotlin and Java callers may catch it or let it propagate.
 */
class DatabaseException(cause: Throwable) : RuntimeException(cause)
