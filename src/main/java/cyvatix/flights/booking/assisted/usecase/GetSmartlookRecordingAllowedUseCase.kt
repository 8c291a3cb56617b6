/*
 * Decides whether Smartlook recording may run. When the build disables it, the answer is false and
 * no flag request is made. Otherwise the remote flag's isEnabled value decides.
 */
package cyvatix.flights.booking.assisted.usecase

import cyvatix.common.flagr.domain.model.Flag
import cyvatix.common.flagr.domain.repository.FlagrRepository
import com.ixdelia.utils.AppBuildInfo
import io.reactivex.Single
import timber.log.Timber

class GetSmartlookRecordingAllowedUseCase(
    private val appBuildInfo: AppBuildInfo,
    private val flagrRepository: FlagrRepository
) {

    operator fun invoke(): Single<Boolean> =
        if (appBuildInfo.smartlookEnabled) {
            // Errors are logged, then onErrorComplete turns them into an empty result that
            // toSingle maps to false, so the Single never fails.
            flagrRepository.requestSingle(Flag("asb-feat-smartlook"))
                .map { it.isEnabled }
                .doOnError { Timber.e(it) }
                .onErrorComplete()
                .toSingle(false)
        } else {
            Single.just(false)
        }
}
