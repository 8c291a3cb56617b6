package cyvatix.common.flagr.settings.domain.usecase

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl
import cyvatix.common.flagr.settings.domain.entity.Flag

/**
 * Stores [Flag]s in place of [oldFlag]: when the flag key was changed, the old key's variant goes.
 */
class UpdateFlag(private val repository: FlagsRepositoryImpl) {

    operator fun invoke(oldFlag: Flag?, newFlag: Flag) {
        if (oldFlag != null && oldFlag.key != newFlag.key) repository.remove(oldFlag)
        repository.update(newFlag)
    }
}
