package cyvatix.common.flagr.settings.domain.usecase

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl
import cyvatix.common.flagr.settings.domain.entity.Flag

/**
 * The flags set by hand, by flag key.
 */
class GetSortedFlagrFlags(private val repository: FlagsRepositoryImpl) {

    operator fun invoke(): List<Flag> = repository.getFlags().sortedBy { it.key.value }
}
