/*
 * Takes the profile storage, the find-ticket contact-support history repository and the local date
 * repository as constructor properties.
 */
package cyvatix.profile.domain

class IsFindTicketAppealBeingProcessedUseCase(
    private val profileStorage: ru.cyvatix.repositories.profile.ProfileStorage,
    private val findTicketContactSupportHistoryRepositoryImpl: cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl,
    private val localDateRepository: ru.cyvatix.repositories.date.LocalDateRepository,
)
