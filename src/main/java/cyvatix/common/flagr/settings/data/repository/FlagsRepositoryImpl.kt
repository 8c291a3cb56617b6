package cyvatix.common.flagr.settings.data.repository

import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.domain.storage.FlagrStorage
import cyvatix.common.flagr.settings.data.mapper.FlagMapper
import cyvatix.common.flagr.settings.domain.entity.Flag

/**
 * The flags set by hand, kept in [FlagrStorage]: the store whose variants `FlagrRepository`
 * returns instead of the server's.
 */
class FlagsRepositoryImpl(private val flagrStorage: FlagrStorage) {

    fun getFlags(): List<Flag> = flagrStorage.getAll().map(FlagMapper::map)

    fun update(flag: Flag) {
        flagrStorage.put(
            Variant(
                flagKey = flag.key.value,
                key = flag.variantKey.value,
                attachment = flag.attachment,
            )
        )
    }

    fun remove(flag: Flag) {
        flagrStorage.remove(flag.key.value)
    }

    fun clear() {
        flagrStorage.clear()
    }
}
