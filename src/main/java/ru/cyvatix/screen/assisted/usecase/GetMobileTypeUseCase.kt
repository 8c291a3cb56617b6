package ru.cyvatix.screen.assisted.usecase

import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.repository.FlagrRepository
import cyvatix.common.preferences.value.AssistedTypeDevValue
import cyvatix.flights.booking.model.AssistedType
import io.reactivex.Single
import ru.cyvatix.preferences.DevSettings

/**
 * Native or web booking for the offer of the gate [gateId]. The developer settings' override
 * decides first. Otherwise the gate's [AssistedType] is booked natively when its flagr flag
 * `asb-native-<type>` is on for this user; a gate of no assisted type, a flag that is off or
 * assigns no variant gives the web page. A failed flag request fails the result.
 */
class GetMobileTypeUseCase(
    private val flagrRepository: FlagrRepository,
    private val devSettings: DevSettings,
) {

    operator fun invoke(gateId: String): Single<AssistedMobileType> {
        when (AssistedTypeDevValue.values().getOrNull(devSettings.assistedOverriddenTypeOrdinal.get())) {
            AssistedTypeDevValue.NATIVE -> return Single.just(AssistedMobileType.NATIVE)
            AssistedTypeDevValue.WEB -> return Single.just(AssistedMobileType.WEB)
            else -> Unit
        }
        val type = AssistedType.values().firstOrNull { it.gate.value == gateId }
            ?: return Single.just(AssistedMobileType.WEB)
        return flagrRepository.requestSingle(Flag(FLAG_PREFIX + type.value))
            .map { if (it.isEnabled) AssistedMobileType.NATIVE else AssistedMobileType.WEB }
            .toSingle(AssistedMobileType.WEB)
    }

    private companion object {
        const val FLAG_PREFIX = "asb-native-"
    }
}
