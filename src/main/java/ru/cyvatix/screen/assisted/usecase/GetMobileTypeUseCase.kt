package ru.cyvatix.screen.assisted.usecase

import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.common.preferences.value.AssistedTypeDevValue
import cyvatix.flights.booking.model.AssistedType
import io.reactivex.Single
import ru.cyvatix.preferences.DevSettings

/**
 * Native or web booking for the offer of the gate [gateId] whose `assisted` string (from the
 * search's gates) is [assisted]. The developer settings' override decides first. A gate of an
 * [AssistedType] (by its id, or by its `assisted` string being the type's value) is booked
 * natively when the type's flagr flag `asb-native-<type>` is on for this user, else on the web
 * (also when the flag assigns no variant); a failed flag request fails the result. Any other gate
 * is booked on the web.
 */
class GetMobileTypeUseCase(
    private val flagrRepository: FlagrRepository,
    private val devSettings: DevSettings,
) {

    operator fun invoke(gateId: String, assisted: String): Single<AssistedMobileType> {
        when (AssistedTypeDevValue.values().getOrNull(devSettings.assistedOverriddenTypeOrdinal.get())) {
            AssistedTypeDevValue.NATIVE -> return Single.just(AssistedMobileType.NATIVE)
            AssistedTypeDevValue.WEB -> return Single.just(AssistedMobileType.WEB)
            else -> Unit
        }
        val type = AssistedType.values().firstOrNull { it.gate.value == gateId || it.value == assisted }
            ?: return Single.just(AssistedMobileType.WEB)
        return flagrRepository.requestSingle(Flag(FLAG_PREFIX + type.value))
            .map { if (it.isEnabled) AssistedMobileType.NATIVE else AssistedMobileType.WEB }
            .toSingle(AssistedMobileType.WEB)
    }

    private companion object {
        const val FLAG_PREFIX = "asb-native-"
    }
}
