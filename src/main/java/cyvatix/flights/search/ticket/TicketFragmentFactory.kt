package cyvatix.flights.search.ticket

import androidx.fragment.app.Fragment

import cyvatix.flights.search.ticket.params.TicketInitialParams

import ru.cyvatix.core.search.`object`.Proposal

/**
 * Абстрактная фабрика фрагментов экрана с деталями и покупкой билета
 */
interface TicketFragmentFactory {

    /**
     * Создает фрагмент, реализующий экран с деталями и покупкой билета
     *
     * @param initialParams параметры экрана
     * @param initialLegacyTicket начальное представление билета в структурах из legacy-кода.
     * Если указать null, тогда обязательно надо указать signAsString в initialParams
     * @return фрагмент
     */
    fun create(initialParams: TicketInitialParams, initialLegacyTicket: Proposal? = null): Fragment

    /**
     * Создает фрагмент, реализующий экран с деталями и покупкой билета по подписке
     *
     * @param initialParams параметры экрана
     * @param subscriptionId идентификатор подписки
     * @return фрагмент
     */
    fun createSubscription(initialParams: TicketInitialParams, subscriptionId: String): Fragment

    /**
     * Возвращает true, если указанный фрагмент - фрагмент экрана с деталями и покупкой билета
     * и false, если это другой фрагмент
     */
    fun isTicketFragment(fragment: Fragment?): Boolean
}
