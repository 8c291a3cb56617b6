/*
 * Removes one hand-set flag by handing it as-is to the repository's remove.
 */
package cyvatix.common.flagr.settings.domain.usecase

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl
import cyvatix.common.flagr.settings.domain.entity.Flag

class RemoveFlag(private val repository: FlagsRepositoryImpl) {

    operator fun invoke(flag: Flag) = repository.remove(flag)
}
