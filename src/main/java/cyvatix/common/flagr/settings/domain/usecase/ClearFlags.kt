/*
 * Use case that removes every variant set by hand, through the flags repository's clear.
 */
package cyvatix.common.flagr.settings.domain.usecase

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl

class ClearFlags(private val repository: FlagsRepositoryImpl) {

    operator fun invoke() = repository.clear()
}
