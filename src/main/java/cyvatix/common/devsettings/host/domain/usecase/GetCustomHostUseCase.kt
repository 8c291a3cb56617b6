/*
 * Passes on the repository's stream of the custom host, unchanged, for building the selector's
 * rows.
 */
package cyvatix.common.devsettings.host.domain.usecase

import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.domain.model.Host
import io.reactivex.Observable

class GetCustomHostUseCase(private val repository: HostRepository) {

    operator fun invoke(): Observable<Host> = repository.customHost
}
